/*
 * Chooses the remote config section for the running app by matching its package name prefix. Both
 * sample prefixes map to sampleApp, and any other package gets null.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteConfig
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteHostConfig

class HostConfigSelector(
    private val packageName: String
) {

    /**
     * Matching is by prefix, so packages that add further segments after one of these prefixes
     * still select that section.
     */
    operator fun invoke(config: RemoteConfig): RemoteHostConfig? = when {
        packageName.startsWith("com.lantevex.melrivo_rider") -> config.superApp
        packageName.startsWith("com.lantevex.melrivo_driver") -> config.driverApp
        packageName.startsWith("com.lantevex.yassirfinancialservices.sample") -> config.sampleApp
        packageName.startsWith("com.lantevex.yassirfinancialservices.walletsample") -> config.sampleApp
        else -> null
    }
}
