package com.melrivo.vtcservice.domain.model

/** Which address field of the pickup/destination screen has the focus. */
enum class DestinationType {
    PICKUP,
    DESTINATION,
    NONE,
}
