/*
 * Maps the app config response to the domain host config using only the android entry, so the ios
 * entry is ignored.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteHostConfig

/**
 * A null uiText gives a null message.
 */
internal fun AppConfigResponse.toAppConfig(): RemoteHostConfig = RemoteHostConfig(
    appConfig = android.toAppInfo(),
    message = uiText?.toInfoMessage()
)
