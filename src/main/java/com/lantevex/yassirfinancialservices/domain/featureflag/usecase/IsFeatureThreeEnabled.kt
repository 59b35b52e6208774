package com.lantevex.yassirfinancialservices.domain.featureflag.usecase

import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository

/**
 * UseCase for checking if Feature Three is enabled.
 *
 * @param featureFlagRepository The repository handling the feature flag logic.
 */
class IsFeatureThreeEnabled(private val featureFlagRepository: FeatureFlagRepository) {

    /**
     * Checks whether Feature Three is enabled.
     *
     * @return True if Feature Three is enabled, false otherwise.
     */
    operator fun invoke(): Boolean = featureFlagRepository.isFeatureThree(true)
}
