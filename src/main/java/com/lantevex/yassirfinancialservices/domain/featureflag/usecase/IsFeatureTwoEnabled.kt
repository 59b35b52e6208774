package com.lantevex.yassirfinancialservices.domain.featureflag.usecase

import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository

/**
 * UseCase for checking if Feature Two is enabled.
 *
 * @param featureFlagRepository The repository handling the feature flag logic.
 */
class IsFeatureTwoEnabled(private val featureFlagRepository: FeatureFlagRepository) {

    /**
     * Checks whether Feature Two is enabled.
     *
     * @return True if Feature Two is enabled, false otherwise.
     */
    operator fun invoke(): Boolean = featureFlagRepository.isFeatureTwo(true)
}
