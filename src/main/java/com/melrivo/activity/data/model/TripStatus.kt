package com.melrivo.activity.data.model

/**
 * Gson matches JSON strings against these exact names, so renaming a constant breaks parsing.
 */
enum class TripStatus {
    /**
     *Mission travel/bookings completed
     */
    COMPLETED,

    /**
     *Mission travel/bookings cancelled
     */
    CANCELLED,

    /**
     *Mission travel/bookings pending
     */
    PENDING,

    /**
     *Mission travel/bookings scheduled
     */
    SCHEDULED,

    /**
     *Mission travel/bookings delivered
     */
    DELIVERED,

    /**
     * mission en cours
     */
    ONGOING
}
