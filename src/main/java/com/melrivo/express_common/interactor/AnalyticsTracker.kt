/*
 * Declares an analytics sink with two entry points: logEvent takes user identity fields, and
 * trackEvent takes an AnalyticEvent that bundles a provider, an event and optional parameters.
 */
package com.melrivo.express_common.interactor

interface AnalyticsTracker {

    fun logEvent(
        userId: String,
        userName: String?,
        lastName: String?,
        email: String?,
        phone: String?
    )

    fun trackEvent(event: AnalyticEvent)

    /**
     * params defaults to null, so callers may leave parameters out entirely.
     */
    data class AnalyticEvent(
        val provider: AnalyticsProvider2,
        val event: AnalyticsEvent,
        val params: Map<String, Any>? = null
    )
}
