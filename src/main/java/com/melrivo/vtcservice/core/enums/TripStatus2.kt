package com.melrivo.vtcservice.core.enums

/**
 * The status of a trip or of one of its sub-trips (stops), by the server's names; UNKNOWN when
 * it is missing.
 */
enum class TripStatus2 {
    NO_DRIVER_AVAILABLE,
    ACCEPTED,
    CONFIRMED,
    BOOK_ASSIGNED,
    BOOK_ACCEPTED,
    BOOK_CONFIRMED,
    DRIVER_ARRIVED,
    STARTED,
    FINISHED,
    FINISHED_CANCELED,
    DRIVER_CANCELED,
    DRIVER_COMING_CANCELED,
    RIDER_CANCELING,
    RIDER_CANCELED,
    DRIVER_COMING_RIDER_CANCELED,
    BOOK_DECLINED,
    BOOK_UNCONFIRMED,
    PENDING,
    RIDER_PARTIALY_FINISHED,
    DRIVER_PARTIALY_FINISHED,
    UNKNOWN,
}
