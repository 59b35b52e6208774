package com.melrivo.vtcservice.utils

import com.melrivo.analytics.MelrivoEvent
import com.melrivo.common.analytics.AnalyticsEvent
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent
import java.util.HashMap

/**
 * Only non-null arguments are added, under the keys tripid, riderid, booking and rating. Booleans
 * and ints are stored as strings, for example rating 5 becomes "5". The event goes to the shared
 * MelrivoVtc.instance's events flow.
 */
fun sendAnalyticEvent(
    event: MelrivoEvent,
    riderID: String? = null,
    tripID: String? = null,
    booking: Boolean? = null,
    rating: Int? = null
) {
    val context = HashMap<String, String>()
    tripID.let {
        if (it != null) {
            context["tripid"] = it
        }
    }
    riderID.let {
        if (it != null) {
            context["riderid"] = it
        }
    }
    booking.let {
        if (it != null) {
            context["booking"] = it.toString()
        }
    }
    rating.let {
        if (it != null) {
            context["rating"] = it.toString()
        }
    }
    // The SDK's events flow carries the ride events under the same names
    MelrivoVtc.instance.eventsFlowMutable.tryEmit(
        AnalyticsEvent(VtcAnalyticsEvent.valueOf(event.name), context)
    )
}

/**
 * Builds the same map, but posts to the given instance instead of the shared one.
 */
fun sendAnalyticEvent(
    melrivoVTC: MelrivoVtc,
    event: MelrivoEvent,
    riderID: String? = null,
    tripID: String? = null,
    booking: Boolean? = null,
    rating: Int? = null,
) {
    val context = HashMap<String, String>()
    tripID.let {
        if (it != null) {
            context["tripid"] = it
        }
    }
    riderID.let {
        if (it != null) {
            context["riderid"] = it
        }
    }
    booking.let {
        if (it != null) {
            context["booking"] = it.toString()
        }
    }
    rating.let {
        if (it != null) {
            context["rating"] = it.toString()
        }
    }
    melrivoVTC.eventsFlowMutable.tryEmit(
        AnalyticsEvent(VtcAnalyticsEvent.valueOf(event.name), context))
}
