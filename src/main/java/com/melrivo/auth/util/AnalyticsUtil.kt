package com.melrivo.auth.util

import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.auth.MelrivoAuth

internal fun callAnalyticsEvent(
    event: MelrivoEvent
) {
    // Posts the event with no extra data; the second argument is always null here.
    MelrivoAuth.instance._analyticsEventTracker.postValue(
        MelrivoAnalyticsEvent(
            event,
            null
        )
    )
}
