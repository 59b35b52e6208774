package com.melrivo.auth.adapter

import com.melrivo.auth.model.Country

/**
 * A click listener that can be set on a ViewHolder.
 */
class CountryClickListener(val onPress: (country: Country) -> Unit) {
    /**
     * Forwards the tapped country to the lambda supplied at construction.
     */
    fun onClick(country: Country) = onPress(country)
}
