/*
 * Answers whether the server outage notification feature flag is enabled in the shared flag
 * manager.
 */
package com.melrivo.vtcservice.domain.usecases.featureFlag

import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.FeatureFlagManager2

class ServerOutageFeatureFlagUseCase {
    fun isServerOutageNotificationEnabled(): Boolean {
        return FeatureFlagManager2.isEnabled(FeatureFlag.SERVER_OUTAGE_NOTIFICATION)
    }
}
