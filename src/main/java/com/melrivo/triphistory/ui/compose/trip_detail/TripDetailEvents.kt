/*
 * Broadcasts Trips values to collectors of tripEvents. With default MutableSharedFlow settings,
 * emitTrip suspends until every current subscriber receives the value, and the value is dropped
 * when there are no subscribers.
 */
package com.melrivo.triphistory.ui.compose.trip_detail

import com.melrivo.vtcservice.core.model.domain.Trips
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class TripDetailEvents() {

    private val mutableTripEvents = MutableSharedFlow<Trips>()
    val tripEvents: SharedFlow<Trips> = mutableTripEvents

    suspend fun emitTrip(tripID: Trips) {
        mutableTripEvents.emit(tripID)
    }
}
