/*
 * Error keys that getErrorTag in ErrorHandler can report.
 */
package com.melrivo.account.core.model

enum class ErrorTag {
    GEOCODE_LOCATION_NOT_FOUND,
    MAX_NUMBER_FO_FAV_ADR,
    REF_CODE_INVALID
}
