/*
 * Turns the three translations into a map keyed "en", "fr" and "ar".
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

fun LocalizedMessageResponse.toLocalizedMap(): Map<String, String> {
    return mapOf(
        "en" to en,
        "fr" to fr,
        "ar" to ar
    )
}
