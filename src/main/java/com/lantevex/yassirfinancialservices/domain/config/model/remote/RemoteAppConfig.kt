/*
 * Pairs an app status with a minimum host version kept as a string.
 */
package com.lantevex.yassirfinancialservices.domain.config.model.remote

data class RemoteAppConfig(
    val status: AppStatus,
    val minHostVersion: String,
)
