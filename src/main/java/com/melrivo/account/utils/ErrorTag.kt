/*
 * Enumerates the two values that ErrorResponse.errorMessageKey can hold.
 */
package com.melrivo.account.utils

enum class ErrorTag {
    GEOCODE_LOCATION_NOT_FOUND,
    MAX_NUMBER_FO_FAV_ADR
}
