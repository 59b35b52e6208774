/*
 * Reports whether the current user has a wallet, based on the flow type. Customer and driver flows
 * read user onboarding details, while the agent flow reads agent onboarding details. Both branches
 * force a refresh.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.user.data.UserService

class IsWalletCreatedUseCase(
    private val userRepository: UserService,
    private val getFlowType: GetFlowTypeUseCase,
    private val isMigratedUserUseCase: HasPinUseCase,
) {
    suspend operator fun invoke(): Result<Boolean> =
        when (getFlowType()) {
            FlowType.Customer, FlowType.Driver ->
                userRepository.getUserOnboardingDetails(forceRefresh = true)
                    .map {
                        // If hasPin returns true, the answer is false whatever hasWallet holds.
                        // Any other answer passes hasWallet through.
                        if (isMigratedUserUseCase.hasPin() == true) false else it.hasWallet
                    }
            FlowType.Agent ->
                userRepository.getAgentOnboardingDetails(forceRefresh = true)
                    .map { it.hasWallet }
        }
}
