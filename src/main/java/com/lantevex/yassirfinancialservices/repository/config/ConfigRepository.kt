/*
 * Exposes the stored flow type as a property backed by the local data source. Each read calls
 * readFlowType and each assignment calls saveFlowType, with no caching in between.
 */
package com.lantevex.yassirfinancialservices.repository.config

import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeStore
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.repository.config.datasource.FlowTypeLocalDataSource

class ConfigRepository(
    private val flowTypeLocalDataSource: FlowTypeLocalDataSource,
) : FlowTypeStore {
    override var flowType: FlowType
        get() = flowTypeLocalDataSource.readFlowType()
        set(flowType) = flowTypeLocalDataSource.saveFlowType(flowType)
}
