/*
 * Wraps an auth event id and its parameters, empty when none are given, and emits it to the
 * module's analytics stream.
 */
package com.melrivo.auth.common.util

import com.melrivo.auth.MelrivoModule

internal fun logEvent(event: AuthAnalyticsEventId, params: Map<String, String>? = null) {
    MelrivoModule.requireInstance().analyticsEvents.tryEmit(AnalyticsEvent(event, params ?: mapOf()))
}
