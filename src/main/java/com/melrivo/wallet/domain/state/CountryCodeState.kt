/*
 * Holds a country code that stays null until update is first called.
 */
package com.melrivo.wallet.domain.state

class CountryCodeState {
    var countryCode: String? = null
        private set

    fun update(newCountryCode: String) {
        countryCode = newCountryCode
    }
}
