package com.lantevex.yassirfinancialservices.domain.analytics.data

import com.melrivo.analytics.AnalyticsEventSource
import kotlinx.coroutines.flow.Flow

interface AnalyticsRepository {
    val events: Flow<AnalyticsEventSource>
    /**
     * Writable, so the user can change on an existing instance.
     */
    var userId: String
    fun trackEvent(event: AnalyticsEventSource)
}
