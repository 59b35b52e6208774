/*
 * Per-platform app info with a status and a min_host_version string; both are required, so JSON
 * missing either fails to decode.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppInfoResponse(
    val status: AppStatusResponse,
    @SerialName("min_host_version")
    val minHostVersion: String,
)
