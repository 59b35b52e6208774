package com.lantevex.yassirfinancialservices.domain.featureflag.usecase

import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository

/** Whether agents may top up (the first feature flag). */
class IsFeatureOneEnabled(private val featureFlagRepository: FeatureFlagRepository) {
    operator fun invoke(): Boolean = featureFlagRepository.isFeatureOne(true)
}
