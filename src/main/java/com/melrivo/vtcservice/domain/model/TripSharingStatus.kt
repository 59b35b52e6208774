package com.melrivo.vtcservice.domain.model

/** Whether the rider shares the ongoing trip, or why sharing is not available. */
enum class TripSharingStatus {
    STARTED,
    STOPPED,
    TRIP_SHARING_DISABLE,
    TRIP_SHARING_ERROR,
    TRIP_SHARING_URL_NOT_AVAILABLE,
}
