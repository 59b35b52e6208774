/*
 * Pairs a formatted address with a country code; toString prints them labelled Address.
 */
package com.melrivo.dashboard.domain.model

data class Address2(
    val formattedAddress: String,
    val countryCodeAlpha3: String
) {
    override fun toString(): String =
        "Address(formattedAddress=$formattedAddress, countryCodeAlpha3=$countryCodeAlpha3)"
}
