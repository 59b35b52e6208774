/*
 * Broadcasts the latest published value, which each new collector gets first; a null initial value
 * is never emitted.
 */
package com.lantevex.yassirfinancialservices.common.paging.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ConflatedEventBus<T : Any>(initialValue: T? = null) {
    /**
     * The counter makes every publish distinct, since a state flow drops equal values; publishing
     * "a" twice gives (MIN+1,"a") then (MIN+2,"a").
     */
    val state = MutableStateFlow(Int.MIN_VALUE to initialValue)

    val flow = object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) =
            state.collect { (_, item) -> item?.let { collector.emit(it) } }
    }

    fun publish(data: T) {
        state.value = state.value.first + 1 to data
    }
}
