package com.lantevex.yassirfinancialservices.domain.featureflag.usecase

import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository

/**
 * UseCase for checking if Feature Five is enabled.
 *
 * @param featureFlagRepository The repository handling the feature flag logic.
 */
class IsFeatureFiveEnabled(private val featureFlagRepository: FeatureFlagRepository) {

    /**
     * Checks whether Feature Five is enabled.
     *
     * @return True if Feature Five is enabled, false otherwise.
     */
    operator fun invoke(): Boolean = featureFlagRepository.isFeatureFive(true)
}
