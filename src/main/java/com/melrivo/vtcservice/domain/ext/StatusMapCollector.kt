/*
 * Passes through each trip whose status is listed and emits null for any other trip. Downstream
 * therefore sees one value for each upstream emission.
 */
package com.melrivo.vtcservice.domain.ext

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.model.ActiveTrip
import kotlinx.coroutines.flow.FlowCollector

internal class StatusMapCollector(
    private val collector: FlowCollector<ActiveTrip?>,
    private val status: Array<out TripStatus>
) : FlowCollector<ActiveTrip?> {
    override suspend fun emit(value: ActiveTrip?) {
        val out = if (value?.status in status) value else null
        collector.emit(out)
    }
}
