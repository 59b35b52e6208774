/*
 * Groups one host config for each of three host apps.
 */
package com.lantevex.yassirfinancialservices.domain.config.model.remote

data class RemoteConfig(
    val superApp: RemoteHostConfig,
    val driverApp: RemoteHostConfig,
    val sampleApp: RemoteHostConfig,
)
