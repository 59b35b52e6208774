/*
 * Service availability snapshot; the defaults mean the country is present, order-for-someone is
 * off, and no countries are listed.
 */
package com.melrivo.express_common.service.models

public data class ExpressServiceState(
    val currentCountryExists: Boolean = true,
    val isOrderForSomeoneElseEnabled: Boolean = false,
    val supportedCountries: List<SupportedCountry> = emptyList(),
)
