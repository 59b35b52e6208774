/*
 * Booking-cancel analytics events under the trip_history category, with an empty label.
 */
package com.melrivo.triphistory.domain.ananlytics

import com.melrivo.analytics.AnalyticsEventId

/**
 * The booking-cancel events that TripCancelAnalytics sends.
 */
enum class TripCancelEvent : AnalyticsEventId {
    BOOKING_CANCEL_START,
    BOOKING_CANCEL_CONFIRMATION_DISPLAYED,
    BOOKING_CANCEL_YES_BUTTON_CLICKED;

    override val category: String get() = "trip_history"
    /**
     * BOOKING_CANCEL_START sends action "booking_cancel_start", so renaming a constant changes the
     * reported action.
     */
    override val action: String get() = name.lowercase()
    override val label: String get() = ""
}
