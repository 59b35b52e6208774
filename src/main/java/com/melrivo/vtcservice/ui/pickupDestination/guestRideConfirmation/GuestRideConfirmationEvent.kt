/*
 * Events sent to the bottom sheet; Dismiss makes it close itself.
 */
package com.melrivo.vtcservice.ui.pickupDestination.guestRideConfirmation

internal sealed class GuestRideConfirmationEvent {
    data object Dismiss : GuestRideConfirmationEvent()
}
