/*
 * Wraps an upstream string flow so that collectors receive only values longer than three
 * characters, filtered by QueryLengthFilterCollector.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryLengthFilterFlow(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(QueryLengthFilterCollector(collector))
    }
}
