/*
 * Wraps a callback so that each bound row passes the pressed country back to its creator.
 */
package com.melrivo.auth.prensentation.country

import com.melrivo.auth.data.network.model.Country

class CountryClickListener(private val onPress: (country: Country) -> Unit) {
    fun onCountryPressed(country: Country) {
        onPress(country)
    }
}
