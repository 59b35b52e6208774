package com.melrivo.vtcservice.domain.ext

import com.melrivo.vtcservice.core.enums.TripStatus2
import kotlinx.coroutines.flow.FlowCollector

internal class StatusFilterCollector(
    private val collector: FlowCollector<TripStatus2>,
    private val status: Array<out TripStatus2>
) : FlowCollector<TripStatus2> {
    override suspend fun emit(value: TripStatus2) {
        // A linear scan of status, so duplicate entries in it change nothing.
        if (value in status) {
            collector.emit(value)
        }
    }
}
