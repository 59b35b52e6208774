/*
 * Ride states across booking, driver arrival, trip, finish and cancellation by driver or rider.
 */
package com.melrivo.vtcservice.core.model

/**
 * No constant is annotated, so Gson parsing needs the JSON text to match the constant name
 * exactly.
 */
enum class RideStatus {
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
}
