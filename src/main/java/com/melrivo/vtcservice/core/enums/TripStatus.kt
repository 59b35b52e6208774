package com.melrivo.vtcservice.core.enums

/**
 * A trip's status and progress status as the trip server sends them (names match the server's
 * strings, read with valueOf); UNKNOWN stands for a missing or unread status.
 */
enum class TripStatus {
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
    TRIP_FINISHED_RIDER_UNRATED,
    TRIP_FINISHED_UNTIPPED,
    TRIP_DRIVER_COMING_RIDER_CANCELED_UNFILLED_REASON,
    BOOK_DECLINED,
    BOOK_UNCONFIRMED,
    PENDING,
    RIDER_PARTIALY_FINISHED,
    DRIVER_PARTIALY_FINISHED,
    MULTISTOPS_DRIVER_CANCELED,
    UNKNOWN,
}
