/*
 * A Boolean flow collector that drops every emitted value with no effect.
 */
package com.melrivo.express_store_explore.ui.home

import kotlinx.coroutines.flow.FlowCollector

object DiscardingCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = discard(value)

    private suspend fun discard(value: Boolean) {
    }
}
