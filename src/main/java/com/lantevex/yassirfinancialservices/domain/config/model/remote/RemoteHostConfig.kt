/*
 * Combines a host's app config with a message that may be null.
 */
package com.lantevex.yassirfinancialservices.domain.config.model.remote

data class RemoteHostConfig(
    val appConfig: RemoteAppConfig,
    val message: RemoteMessage?,
)
