/*
 * Invoking this use case returns the FlowType held in the injected FlowTypeStore's flowType
 * property, which SetFlowTypeUseCase assigns.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeStore
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import javax.inject.Inject

class GetFlowTypeUseCase @Inject constructor(
    private val flowTypeRepository: FlowTypeStore
) {
    operator fun invoke(): FlowType = flowTypeRepository.flowType
}
