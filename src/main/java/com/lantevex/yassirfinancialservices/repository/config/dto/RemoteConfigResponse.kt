/*
 * Holds the decoded remote config with one AppConfigResponse per app, mapped by toRemoteConfig.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wallet-demo-app entry becomes RemoteConfig.sampleApp.
 */
@Serializable
data class RemoteConfigResponse(
    @SerialName("super-app")
    val superApp: AppConfigResponse,
    @SerialName("driver-app")
    val driverApp: AppConfigResponse,
    @SerialName("wallet-demo-app")
    val walletDemo: AppConfigResponse,
)
