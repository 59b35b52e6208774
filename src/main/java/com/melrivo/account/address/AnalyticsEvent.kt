package com.melrivo.account.address

import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.analytics.AnalyticsEventSource

/**
 * An analytics event with its parameters, as the SDK hands it to the host app.
 */
data class AnalyticsEvent(override val id: AnalyticsEventId, override val params: Map<String, String>) :
    AnalyticsEventSource
