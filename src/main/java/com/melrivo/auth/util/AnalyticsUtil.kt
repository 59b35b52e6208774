/*
 * Posts an analytics event with the given event's name and null data to the shared tracker;
 * valueOf throws when no name matches.
 */
package com.melrivo.auth.util

import com.melrivo.analytics.AnalyticsEventName
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.auth.MelrivoAuth

internal fun callAnalyticsEvent(
    event: MelrivoEvent
) {
    MelrivoAuth.getInstance()._analyticsEventTracker.postValue(
        MelrivoAnalyticsEvent(
            AnalyticsEventName.valueOf(event.name),
            null
        )
    )
}
