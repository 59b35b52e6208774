/*
 * Exposes a cold Flow<Boolean> that, on each collect, forwards every source state's
 * isOrderForSomeoneElseEnabled flag to the collector.
 */
package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_common.service.models.ExpressServiceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class BooleanFlowMapper(
    private val source: Flow<ExpressServiceState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.map { it.isOrderForSomeoneElseEnabled }.collect(collector)
    }
}
