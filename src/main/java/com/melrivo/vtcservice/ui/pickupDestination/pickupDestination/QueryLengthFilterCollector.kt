/*
 * Forwards a query only when it is longer than three characters; for example, "Rue" is dropped and
 * "Rue " passes.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import kotlinx.coroutines.flow.FlowCollector

class QueryLengthFilterCollector(private val collector: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.length > 3) {
            collector.emit(value)
        }
    }
}
