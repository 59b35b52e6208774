/*
 * Holds the key and parameter name for screen-view events, the parameter keys shared by the
 * send-message events, and the default key map that AnalyticsManager gives its tracker.
 */
package com.melrivo.android.chat.analytics

object AnalyticsConstant {
    internal const val SCREEN_CHAT_VALUE = "chat_screen"
    internal const val SCREEN_KEY = "chat_screen_view"
    internal const val SCREEN_PARAM_KEY = "name"

    const val EVENT_PARAM_USER_ID = "user_ID"
    const val EVENT_PARAM_CLIENT_ID = "client_ID"
    const val EVENT_PARAM_COURIER_ID = "courier_ID"
    const val EVENT_PARAM_RIDER_ID = "rider_ID"
    const val EVENT_PARAM_DRIVER_ID = "driver_ID"
    const val EVENT_PARAM_COUNTRY = "country"
    const val EVENT_PARAM_DATE = "Date"
}

/**
 * Its keys are the same strings as AnalyticsEvent's constants and the eventKeyName values that
 * AnalyticsProvider sets.
 */
internal val defaultAnalyticsKeys: Map<String, String> = mapOf(
    "CHAT_USAGE_RIDER" to
        "SA_AC_UserChat_SendMsg",
    "CHAT_USAGE_DRIVER" to
        "SA_AC_DriverChat_SendMsg",
    "CHAT_USAGE_COURIER" to
        "SA_AC_Courier_SendMsg",
    "CHAT_USAGE_CLIENT" to
        "SA_AC_Client_SendMsg"
)
