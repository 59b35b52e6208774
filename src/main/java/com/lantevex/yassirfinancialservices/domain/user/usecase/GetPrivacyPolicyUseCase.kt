/*
 * Fetches the privacy policy for a given code and pairs it with the current market code, so
 * callers only need to supply the policy code.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketCodeUseCase
import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import com.lantevex.yassirfinancialservices.domain.user.model.PrivacyPolicy

class GetPrivacyPolicyUseCase(
    private val userRepository: UserService,
    private val getMarketConfigRegionCodeUseCase: GetMarketCodeUseCase,
) {
    /**
     * The market code is read again on each call. Any failure reaches the caller through the
     * Result.
     */
    suspend fun getPrivacyPolicy(code: String): Result<PrivacyPolicy> = userRepository.getPrivacyPolicy(code, getMarketConfigRegionCodeUseCase.getMarketCode())
}
