/*
 * Wraps an upstream string flow so that each value passes through NonBlankQueryCollector, which
 * forwards only strings that are empty after trimming.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonBlankQueryFlow(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(NonBlankQueryCollector(collector))
    }
}
