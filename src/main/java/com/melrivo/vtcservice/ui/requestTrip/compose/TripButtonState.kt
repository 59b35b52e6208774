package com.melrivo.vtcservice.ui.requestTrip.compose

/** The request button: off, request now, or schedule for the chosen booking time. */
enum class TripButtonState {
    DISABLED,
    ENABLED,
    READY_TO_SCHEDULE,
}
