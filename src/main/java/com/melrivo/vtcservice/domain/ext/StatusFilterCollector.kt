/*
 * Forwards a status only if it appears in the given array, checked by a linear scan, so an empty
 * array passes nothing.
 */
package com.melrivo.vtcservice.domain.ext

import com.melrivo.vtcservice.core.enums.TripStatus
import kotlinx.coroutines.flow.FlowCollector

internal class StatusFilterCollector(
    private val collector: FlowCollector<TripStatus>,
    private val status: Array<out TripStatus>
) : FlowCollector<TripStatus> {
    override suspend fun emit(value: TripStatus) {
        if (value in status) {
            collector.emit(value)
        }
    }
}
