package com.melrivo.vtcservice.domain.ext

import com.melrivo.vtcservice.core.enums.TripStatus2
import com.melrivo.vtcservice.domain.model.ActiveTrip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the listed statuses. With no arguments, nothing is emitted.
 */
fun Flow<TripStatus2>.onStatus(vararg status: TripStatus2): Flow<TripStatus2> =
    object : Flow<TripStatus2> {
        override suspend fun collect(collector: FlowCollector<TripStatus2>) {
            this@onStatus.collect(StatusFilterCollector(collector, status))
        }
    }

/**
 * Unlike onStatus, nothing is dropped. A trip whose status is not listed is emitted as null, so
 * with no statuses every item becomes null.
 */
fun Flow<ActiveTrip>.onStatusOrNull(vararg status: TripStatus2): Flow<ActiveTrip?> =
    object : Flow<ActiveTrip?> {
        override suspend fun collect(collector: FlowCollector<ActiveTrip?>) {
            this@onStatusOrNull.collect(StatusMapCollector(collector, status))
        }
    }
