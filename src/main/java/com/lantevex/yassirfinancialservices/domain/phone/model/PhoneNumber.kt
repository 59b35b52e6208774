/*
 * Serializable phone number holding its E.164 and international formatted strings, plus country
 * code and national number parts.
 */
package com.lantevex.yassirfinancialservices.domain.phone.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(
    val e164: String,
    val international: String,
    val parts: Parts,
) {

    @Serializable
    data class Parts(
        val countryCode: String,
        val nationalNumber: String,
    )
}
