/*
 * Lists trip statuses from booking and driver assignment through start, finish and cancellation
 * outcomes.
 */
package com.melrivo.core.model

/**
 * Declaration order sets each ordinal, so inserting or reordering constants changes ordinal() and
 * compareTo results.
 */
enum class TripStatusDTO {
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
    TRIP_DRIVER_COMING_RIDER_CANCELED_UNFILLED_REASON,
    BOOK_DECLINED,
    BOOK_UNCONFIRMED,
    PENDING,
    RIDER_PARTIALY_FINISHED,
    MULTISTOPS_DRIVER_CANCELED
}
