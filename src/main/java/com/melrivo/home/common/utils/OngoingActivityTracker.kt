package com.melrivo.home.common.utils

import com.melrivo.home.HomeModule
import com.melrivo.home.domain.analytics.events.AnalyticsEvent
import com.melrivo.home.domain.model.ActivityType
import com.melrivo.home.domain.model.ServiceCategory

object OngoingActivityTracker {
// Logs the call-to-driver event for a trip, or for a market or food delivery.
fun trackCallToDriver(activityType: ActivityType, serviceCategory: ServiceCategory?) {
    // Trips ignore serviceCategory; only deliveries branch on it to pick the call event.
    when (activityType) {
        ActivityType.TRIP            -> HomeModule.requireInstance().trackEvent(AnalyticsEvent.CALL_TO_DRIVER)
        // A delivery whose category is null, or neither market nor food, logs no event.
        ActivityType.DELIVERY        -> when (serviceCategory) {
            ServiceCategory.MARKET   -> HomeModule.requireInstance().trackEvent(AnalyticsEvent.CALL_TO_MARKET_DRIVER)
            ServiceCategory.FOOD     -> HomeModule.requireInstance().trackEvent(AnalyticsEvent.CALL_TO_FOOD_DRIVER)
            else                     -> Unit
        }
    }
}

// Logs the ongoing-displayed event for a trip, or for a market or food delivery.
fun trackOngoingDisplayed(activityType: ActivityType, serviceCategory: ServiceCategory?) {
    // Same mapping as trackCallToDriver: a trip needs no category, and other delivery categories
    // log nothing.
    when (activityType) {
        ActivityType.TRIP            -> HomeModule.requireInstance().trackEvent(AnalyticsEvent.ONGOING_RIDE_DISPLAYED)
        ActivityType.DELIVERY        -> when (serviceCategory) {
            ServiceCategory.MARKET   -> HomeModule.requireInstance().trackEvent(AnalyticsEvent.ONGOING_MARKET_DISPLAYED)
            ServiceCategory.FOOD     -> HomeModule.requireInstance().trackEvent(AnalyticsEvent.ONGOING_FOOD_DISPLAYED)
            else                     -> Unit
        }
    }
}

// Logs the ongoing-pressed event for a trip, or for a market or food delivery.
fun trackOngoingPressed(activityType: ActivityType, serviceCategory: ServiceCategory?) {
    // Same mapping as trackCallToDriver: a trip needs no category, and other delivery categories
    // log nothing.
    when (activityType) {
        ActivityType.TRIP            -> HomeModule.requireInstance().trackEvent(AnalyticsEvent.ONGOING_RIDE_PRESSED)
        ActivityType.DELIVERY        -> when (serviceCategory) {
            ServiceCategory.MARKET   -> HomeModule.requireInstance().trackEvent(AnalyticsEvent.ONGOING_MARKET_PRESSED)
            ServiceCategory.FOOD     -> HomeModule.requireInstance().trackEvent(AnalyticsEvent.ONGOING_FOOD_PRESSED)
            else                     -> Unit
        }
    }
}
}
