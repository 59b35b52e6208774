package com.melrivo.auth.common.util

import com.melrivo.analytics.AnalyticsEventId

/**
 * The analytics events of the login screens, sent through the module's analyticsEvents flow.
 */
enum class AuthAnalyticsEventId : AnalyticsEventId {
    PHONE_NUMBER_SCREEN,
    SEND_PHONE_NUMBER_BUTTON_PRESSED,
    PHONE_NUMBER_SUCCESS,
    VALIDATION_CODE_SCREEN,
    VALIDATION_CODE_VERIFY,
    VALIDATION_CODE_VERIFICATION_SUCCESS,
    VALIDATION_CODE_VERIFICATION_FAILURE,
    VALIDATION_CODE_RESEND,
    APP_SESSION_EXPIRED;

    override val category: String get() = "auth"
    override val action: String get() = name.lowercase()
    override val label: String get() = name.lowercase()
}
