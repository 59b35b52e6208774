/*
 * Pairs a country code with its phone indicator as an immutable value.
 */
package com.melrivo.client.model

data class CountryShort(
    val countryCode: String, val phoneIndicator:String
)
