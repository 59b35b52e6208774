package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import kotlinx.coroutines.flow.FlowCollector

/**
 * The trimmed copy is only tested. The original string, whitespace included, is what gets emitted.
 */
class NonBlankQueryCollector(private val collector: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Passes on only queries that are blank after trimming
        if (value.trim().isEmpty()) collector.emit(value)
    }
}
