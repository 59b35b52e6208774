/*
 * Four chat-usage event names, matching the keys of defaultAnalyticsKeys.
 */
package com.melrivo.android.chat.analytics

enum class AnalyticsEvent {
    CHAT_USAGE_RIDER,
    CHAT_USAGE_DRIVER,
    CHAT_USAGE_COURIER,
    CHAT_USAGE_CLIENT,
}
