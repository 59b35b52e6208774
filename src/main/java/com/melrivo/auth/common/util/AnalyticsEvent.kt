/*
 * Value object that carries an analytics event id and its string parameters, and is compared by
 * both.
 */
package com.melrivo.auth.common.util

import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.analytics.AnalyticsEventSource

class AnalyticsEvent constructor(private val eventId: AnalyticsEventId, private val eventParams: Map<String, String>) :
    AnalyticsEventSource {

    override val id: AnalyticsEventId
        get() = eventId
    override val params: Map<String, String>
        get() = eventParams


    /**
     * Two events are equal only when both the id and the parameter map match, and map equality
     * compares contents, so entry order does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is AnalyticsEvent)
            return false
        if (eventId != other.eventId)
            return false
        if (eventParams != other.eventParams)
            return false
        return true
    }


    /**
     * Combines the two hashes with the usual multiplier 31, so hash codes stay consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + eventParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnalyticsEvent(id=$eventId, params=$eventParams)"
    }
}
