/*
 * Keeps the current trip session: the requested trip and cancellation result as plain properties,
 * and the active trip in a StateFlow. Two derived flows map each trip value to its status, UNKNOWN
 * when absent, and to its sub-trip data, null when absent. Setting trip or calling
 * updateTripStatus or clear pushes a new value to every collector, while requestedTrip and
 * cancellationResult are read only on demand.
 */
package com.melrivo.vtcservice.domain

import com.melrivo.common.domain.model.CancellationResult
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.model.domain.SubTripData
import com.melrivo.vtcservice.domain.model.ActiveTrip
import com.melrivo.vtcservice.domain.model.RequestedTrip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ActiveTripStateHolder {
    var requestedTrip: RequestedTrip? = null
        private set
    var cancellationResult: CancellationResult? = null
        private set
    private val tripState = MutableStateFlow<ActiveTrip?>(null)
    val tripStateFlow = tripState.asStateFlow()
    /**
     * Not deduplicated: a new trip value with the same status emits that status again.
     */
    val tripStatusFlow: Flow<TripStatus> = TripStatusFlow(tripState)
    val subTripDataFlow: Flow<SubTripData?> = SubTripDataFlow(tripStateFlow)

    var trip: ActiveTrip?
        get() = tripState.value
        set(value) {
            tripState.value = value
        }

    val tripStatus: TripStatus
        get() = trip?.status ?: TripStatus.UNKNOWN

    /**
     * Wipes all three values; collectors then receive UNKNOWN and null.
     */
    fun clear() {
        requestedTrip = null
        cancellationResult = null
        tripState.value = null
    }

    fun updateTripStatus(tripStatus: TripStatus) {
        // Has no effect without a trip, because the safe call leaves the value null.
        tripState.value = tripState.value?.copy(status = tripStatus)
    }

    fun updateRequestedTrip(requestedTrip: RequestedTrip) {
        this.requestedTrip = requestedTrip
    }

    fun updateCancellationResult(cancellationResult: CancellationResult) {
        this.cancellationResult = cancellationResult
    }

    // Emits the status of each trip, UNKNOWN when there is no trip.
    private class TripStatusFlow(
        private val upstream: Flow<ActiveTrip?>,
    ) : Flow<TripStatus> {
        override suspend fun collect(collector: FlowCollector<TripStatus>) {
            upstream.collect(TripStatusCollector(collector))
        }

        private class TripStatusCollector(
            private val downstream: FlowCollector<TripStatus>,
        ) : FlowCollector<ActiveTrip?> {
            /**
             * A null trip maps to UNKNOWN here, matching the tripStatus getter.
             */
            override suspend fun emit(value: ActiveTrip?) {
                downstream.emit(value?.status ?: TripStatus.UNKNOWN)
            }
        }
    }

    // Emits the sub-trip data of each trip, null when there is no trip.
    private class SubTripDataFlow(
        private val upstream: Flow<ActiveTrip?>,
    ) : Flow<SubTripData?> {
        override suspend fun collect(collector: FlowCollector<SubTripData?>) {
            upstream.collect(SubTripDataCollector(collector))
        }

        private class SubTripDataCollector(
            private val downstream: FlowCollector<SubTripData?>,
        ) : FlowCollector<ActiveTrip?> {
            /**
             * Like the status mapping, null passes through when no trip is set.
             */
            override suspend fun emit(value: ActiveTrip?) {
                downstream.emit(value?.subTripData)
            }
        }
    }
}
