/*
 * Holds a decoded info message whose title and body each carry three translations.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import kotlinx.serialization.Serializable

@Serializable
data class InfoMessageResponse(
    val title: LocalizedMessageResponse,
    val message: LocalizedMessageResponse
)
