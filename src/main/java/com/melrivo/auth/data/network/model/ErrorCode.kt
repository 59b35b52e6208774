package com.melrivo.auth.data.network.model

/**
 * The errorMessageKey values the auth backend answers with.
 */
enum class ErrorCode {
    CODE_PIN_NOT_VALID,
    PIN_IS_REQUIRED,
    PHONE_IS_REQUIRED,
    DEVICE_ID_IS_REQUIRED,
    MAX_FAILURE_CHECK_PIN,
    CONSECUTIVE_REQUEST,
    MAX_FAILURE
}
