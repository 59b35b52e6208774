/*
 * Enumerates keys naming authentication API errors, from missing fields to repeated failed
 * attempts.
 */
package com.melrivo.auth.enums

enum class ApiErrorKey {
    PHONE_IS_REQUIRED,
    DEVICE_ID_IS_REQUIRED,
    PIN_IS_REQUIRED,
    CODE_PIN_NOT_VALID,
    MAX_FAILURE_CHECK_PIN,
    CONSECUTIVE_REQUEST,
    MAX_FAILURE
}
