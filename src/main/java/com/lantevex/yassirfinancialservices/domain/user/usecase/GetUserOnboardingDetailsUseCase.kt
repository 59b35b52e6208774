/*
 * Fetches onboarding details from the endpoint that matches the current flow type and returns the
 * service's Result unchanged, with no error mapping.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails

class GetUserOnboardingDetailsUseCase(
    private val userRepository: UserService,
    private val getFlowType: GetFlowTypeUseCase
) {
    suspend operator fun invoke(): Result<UserOnboardingDetails> =
        when (getFlowType()) {
            // Customer and Driver share the general user endpoint; only Agent uses a separate one.
            FlowType.Customer,
            FlowType.Driver -> {
                userRepository.getUserOnboardingDetails()
            }

            FlowType.Agent ->
                userRepository.getAgentOnboardingDetails()
        }
}
