/*
 * Adds status filters to trip flows. onStatus drops statuses that are not listed. onStatusOrNull
 * keeps every emission but turns an unlisted trip, or a null one, into null. Each filter wraps the
 * upstream collection in the matching collector.
 */
package com.melrivo.vtcservice.domain.ext

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.model.ActiveTrip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<TripStatus>.onStatus(vararg status: TripStatus): Flow<TripStatus> =
    object : Flow<TripStatus> {
        override suspend fun collect(collector: FlowCollector<TripStatus>) {
            this@onStatus.collect(StatusFilterCollector(collector, status))
        }
    }

fun Flow<ActiveTrip?>.onStatusOrNull(vararg status: TripStatus): Flow<ActiveTrip?> =
    object : Flow<ActiveTrip?> {
        override suspend fun collect(collector: FlowCollector<ActiveTrip?>) {
            this@onStatusOrNull.collect(StatusMapCollector(collector, status))
        }
    }
