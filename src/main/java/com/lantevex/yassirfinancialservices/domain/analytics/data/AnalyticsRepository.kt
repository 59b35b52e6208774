package com.lantevex.yassirfinancialservices.domain.analytics.data

import com.melrivo.analytics.AnalyticsEventSource
import kotlinx.coroutines.flow.Flow

interface AnalyticsRepository {
    val events: Flow<AnalyticsEventSource>
    /**
     * Null until a value is set; a set value can be replaced on an existing instance.
     */
    fun getScreenName(): String?
    fun setScreenName(screenName: String)
    fun trackEvent(event: AnalyticsEventSource)
}
