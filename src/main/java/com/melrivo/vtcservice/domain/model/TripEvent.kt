/*
 * A closed set of eleven one-shot trip signals, none carrying a payload. Because the class is
 * sealed, a when over TripEvent can cover every case without an else branch.
 */
package com.melrivo.vtcservice.domain.model

sealed class TripEvent {
    /**
     * Being a data object, its toString gives the plain case name.
     */
    data object DriverCanceledTrip : TripEvent()

    data object NoDriversAvailable : TripEvent()

    data object ShowWaitingTime : TripEvent()

    data object CancelRideConfirmation : TripEvent()

    data object ShowRiderSelector : TripEvent()

    data object ShowCancelReasons : TripEvent()

    data object TipDriver : TripEvent()

    data object StopRefreshActiveTrip : TripEvent()

    data object HomeButtonPress : TripEvent()

    data object ContactsPermission : TripEvent()

    data object OnContactPermissionGranted : TripEvent()
}
