package com.melrivo.vtcservice.core.enums

/** The states of a finished or canceled trip that still wait for the rider. */
enum class TripState {
    TRIP_FINISHED_UNTIPPED,
    TRIP_FINISHED_RIDER_UNRATED,
    TRIP_DRIVER_COMING_RIDER_CANCELED_UNFILLED_REASON,
    UNKNOWN,
}
