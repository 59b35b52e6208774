package com.melrivo.vtcservice.utils

/**
 * enum mapping tags from backend error messages
 * @see ErrorResponse.errorMessageKey
 */
enum class ErrorTag {
    /**
     * Names must match the backend's errorMessageKey strings exactly, because renaming one breaks
     * its mapping.
     */
    TRIP_ALREADY_CANCELED,
    BOOKING_DATE_ERROR,
    DIFFERENT_ESTIMATED_COST_ERROR,
    REPEATED_TRIP_REQUESTS_ERROR,
    DIRECTIONS_NOT_AVAILABLE,
    AVAILABLE_MULTISTOPS_ERROR,
    NO_DEFAULT_SERVICE_AVAILABLE,
    PICKUP_NOT_AVAILABLE,
    NO_ROUTE,
    GEOCODE_LOCATION_NOT_FOUND,
    TRIP_ALREADY_ACCEPTED
}
