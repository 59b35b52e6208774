/*
 * One supported country, with its currency details and a complete flag image URL.
 */
package com.melrivo.express_common.service.models

public data class SupportedCountry(
    val id: String,
    val name: String,
    val code: String,
    val currencyCode: String,
    val currencySymbol: String,
    val flagUrl: String,
)
