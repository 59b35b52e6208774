/*
 * Defines the activity screens' analytics events under category "activity".
 */
package com.melrivo.activity.domain.repository.analytics

import com.melrivo.analytics.AnalyticsEventId

/** The activity screens' events, sent through MelrivoActivity.analyticsEvents. */
enum class AnalyticsEvent : AnalyticsEventId {
    REQUEST_TRIP_AGAIN;

    override val category: String get() = "activity"
    override val action: String get() = name.lowercase()
    /**
     * The label is always empty; REQUEST_TRIP_AGAIN's action is "request_trip_again".
     */
    override val label: String get() = ""
}
