package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import javax.inject.Inject

class UpdateMarketConfigUseCase @Inject constructor(
    private val marketConfigRepository: ConfigRepository,
    private val getFlowTypeUseCase: GetFlowTypeUseCase
) {
    suspend operator fun invoke(): Result<Unit> {
        // Customer and Driver update the market config, while Agent updates the agent one. The when
        // has no else branch, so every new FlowType must be handled here.
        return when (getFlowTypeUseCase()) {
            FlowType.Customer, FlowType.Driver -> {
                marketConfigRepository.updateMarketConfig()
            }

            FlowType.Agent -> {
                marketConfigRepository.updateAgentMarketConfig()
            }
        }

    }
}
