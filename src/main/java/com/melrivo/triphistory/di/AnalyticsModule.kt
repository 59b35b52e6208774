/*
 * Registers Koin factory bindings for trip cancellation analytics and for the event sink that trip
 * history analytics uses.
 */
package com.melrivo.triphistory.di

import com.melrivo.common.analytics.AnalyticsEventSink
import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.triphistory.TripHistory
import com.melrivo.triphistory.data.TripHistoryAnalytics
import com.melrivo.triphistory.domain.ananlytics.TripCancelAnalytics
import org.koin.dsl.module

internal val analyticsModule = module {
    factory { TripCancelAnalytics(analyticsTracker = get<AnalyticsTracker>()) }
    // Each request for an AnalyticsEventSink builds a new TripHistoryAnalytics around whatever
    // TripHistory.getInstance() returns at that moment.
    factory<AnalyticsEventSink> {
        TripHistoryAnalytics(
            melrivoTripHistory = TripHistory.getInstance(),
        )
    }
}
