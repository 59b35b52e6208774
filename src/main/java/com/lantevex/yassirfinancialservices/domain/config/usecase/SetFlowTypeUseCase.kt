/*
 * Assigns the given FlowType to the injected FlowTypeStore's flowType property, which
 * GetFlowTypeUseCase reads and UpdateMarketConfigUseCase branches on.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeStore
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import javax.inject.Inject

class SetFlowTypeUseCase @Inject constructor(
    private val flowTypeRepository: FlowTypeStore
) {
    fun setFlowType(flowType: FlowType) = flowTypeRepository.run { this.flowType = flowType }
}
