/*
 * Plain analytics event carrying an id and string parameters, as built by AnalyticsTracker.track.
 */
package com.melrivo.common.analytics

import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.analytics.AnalyticsEventSource

data class AnalyticsEvent(
    override val id: AnalyticsEventId,
    override val params: Map<String, String>
) : AnalyticsEventSource
