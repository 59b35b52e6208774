/*
 * Serializable currency entry that maps the JSON keys flag_image and number_of_decimal_places to
 * Kotlin names; all three fields are required.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrencyConfigResponse(
    val code: String,
    @SerialName("flag_image")
    val flagImageId: String,
    @SerialName("number_of_decimal_places")
    val numberOfDecimalPlaces: Int,
)
