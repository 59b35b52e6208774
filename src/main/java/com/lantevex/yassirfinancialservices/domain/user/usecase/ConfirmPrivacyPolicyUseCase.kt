/*
 * Confirms the privacy policy through the repository only for the Driver and Customer flows. The
 * flow type is read from GetFlowTypeUseCase on each call, and for those two flows any repository
 * failure is returned unchanged in the Result.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.user.data.UserService

class ConfirmPrivacyPolicyUseCase(
    private val userRepository: UserService,
    private val getFlowTypeUseCase: GetFlowTypeUseCase
) {
    suspend operator fun invoke(): Result<Unit> {
        return when (getFlowTypeUseCase()) {
            FlowType.Driver,
            FlowType.Customer -> userRepository.confirmPrivacyPolicy()
            // Other flows succeed without calling the repository
            else -> Result.success(Unit)
        }
    }
}
