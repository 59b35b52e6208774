package com.melrivo.vtcservice.ui.requestTrip

/** What went wrong while loading the services; picks the request screen's error widget and retry. */
enum class RequestTripErrorType {
    IDENTICAL_SEQUENCE_STOPS,
    INVALID_ESTIMATION_ERROR,
    LOCATION_ERROR,
    NETWORK_ERROR,
    SAME_ADDRESSES,
    SERVER_ERROR,
}
