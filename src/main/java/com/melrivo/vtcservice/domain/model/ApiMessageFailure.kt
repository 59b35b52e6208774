package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.model.domain.LocalizedString

/**
 * A validation error (status 400, 416 or 418) with the server's error key as [errorTag]; the key's
 * name also gives the request screens' [reason] when it is one of theirs.
 */
data class ApiMessageFailure(
    val errorTag: ErrorTag,
    val errorMessage: String,
    val messageML: LocalizedString
) : AppError() {

    /** The server's error text, as the crash reports name it. */
    val errorResponseBody: String get() = errorMessage

    val reason: Reason? get() = Reason.entries.firstOrNull { it.name == errorTag.name }

    /** The server's errorMessageKey; a key not listed here is UNKNOWN. */
    enum class ErrorTag {
        AVAILABLE_MULTISTOPS_ERROR,
        AVAILABLE_SERVICES_ERROR,
        BOOKING_DATE_ERROR,
        DESTINATION_NOT_AVAILABLE,
        DESTINATION_NOT_IN_RANGE,
        DIFFERENT_ESTIMATED_COST_ERROR,
        DIRECTIONS_NOT_AVAILABLE,
        DISTANCE_NOT_ALLOWED,
        ERROR_IDENTICAL_SEQUENCE_STOPS,
        GEOCODE_LOCATION_NOT_FOUND,
        GET_DEFAULT_SERVICES_ERROR,
        NOT_IN_RANGE,
        NO_DEFAULT_SERVICE_AVAILABLE,
        NO_ROUTE,
        NO_STOP_POINTS_FOR_THIS_PROGRAM,
        PICKUP_NOT_AVAILABLE,
        PICKUP_NOT_IN_RANGE,
        REPEATED_TRIP_REQUESTS_ERROR,
        SERVICE_AVAILABILITY_ERROR,
        SERVICE_NOT_AVAILABLE,
        SERVICE_TYPE_NOT_AVAILABLE,
        STOP_POINT_NOT_VALID,
        TRIP_ALREADY_ACCEPTED,
        TRIP_ALREADY_CANCELED,
        TRIP_RULE_NOT_VALID,
        UNABLE_TO_RESERVE_ERROR,
        UNKNOWN,
    }

    /** The error keys that the estimation and request screens answer each in their own way. */
    enum class Reason {
        AVAILABLE_SERVICES_ERROR,
        BOOKING_DATE_ERROR,
        DESTINATION_NOT_AVAILABLE,
        DESTINATION_NOT_IN_RANGE,
        DISTANCE_NOT_ALLOWED,
        ERROR_IDENTICAL_SEQUENCE_STOPS,
        GET_DEFAULT_SERVICES_ERROR,
        NO_DEFAULT_SERVICE_AVAILABLE,
        PICKUP_NOT_AVAILABLE,
        PICKUP_NOT_IN_RANGE,
        SERVICE_AVAILABILITY_ERROR,
        SERVICE_NOT_AVAILABLE,
        SERVICE_TYPE_NOT_AVAILABLE,
        TRIP_RULE_NOT_VALID,
        UNABLE_TO_RESERVE_ERROR,
    }
}
