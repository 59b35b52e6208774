package com.melrivo.auth.common.util

import com.melrivo.auth.di.AuthModule

/**
 * A null params map is sent as an empty map, never as null.
 */
internal fun logEvent(event: AuthEventId, params: Map<String, String>? = null) {
    AuthModule.instance.analyticsEvents.track(AnalyticsEvent(event, params ?: mapOf()))
}
