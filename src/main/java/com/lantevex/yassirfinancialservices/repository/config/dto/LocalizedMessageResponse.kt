/*
 * Holds one text in three languages; all three fields must be present when decoding.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import kotlinx.serialization.Serializable

@Serializable
data class LocalizedMessageResponse(
    val en: String,
    val fr: String,
    val ar: String
)
