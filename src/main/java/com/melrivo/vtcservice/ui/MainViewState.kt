/*
 * Sealed set of screen states. Only InTripStatus carries data, a mutable TripStatus, and the rest
 * are singleton objects.
 */
package com.melrivo.vtcservice.ui

import com.melrivo.vtcservice.model.TripStatus

sealed class MainViewState {
    object Main: MainViewState()
    object CancelReasons: MainViewState()
    object MultiStopCancelReasons: MainViewState()
    object Request: MainViewState()
    data class InTripStatus(var tripStatus: TripStatus): MainViewState()
    object TripCompleted: MainViewState()
    object StopRefreshActiveTrip: MainViewState()
}
