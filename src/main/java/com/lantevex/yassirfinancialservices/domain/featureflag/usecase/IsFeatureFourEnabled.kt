package com.lantevex.yassirfinancialservices.domain.featureflag.usecase

import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository

/**
 * UseCase for checking if Feature Four is enabled.
 *
 * @param featureFlagRepository The repository handling the feature flag logic.
 */
class IsFeatureFourEnabled(private val featureFlagRepository: FeatureFlagRepository) {

    /**
     * Checks whether Feature Four is enabled.
     *
     * @return True if Feature Four is enabled, false otherwise.
     */
    operator fun invoke(): Boolean = featureFlagRepository.isFeatureFour(true)
}
