/*
 * Serializable shape of the app config JSON, with one entry per platform and an optional ui_text
 * message that defaults to null.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfigResponse(
    val ios: AppInfoResponse,
    val android: AppInfoResponse,
    @SerialName("ui_text")
    val uiText: InfoMessageResponse? = null,
)
