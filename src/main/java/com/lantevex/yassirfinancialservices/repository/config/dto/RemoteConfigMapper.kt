package com.lantevex.yassirfinancialservices.repository.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteConfig

/**
 * Maps RemoteConfigResponse DTO to domain RemoteConfig model.
 * Delegates to AppConfigResponse.toAppConfig for nested objects.
 */
fun RemoteConfigResponse.toRemoteConfig(): RemoteConfig {
    // walletDemo becomes sampleApp, because the DTO and domain model use different names.
    return RemoteConfig(
        superApp = superApp.toAppConfig(),
        driverApp = driverApp.toAppConfig(),
        sampleApp = walletDemo.toAppConfig()
    )
}
