/*
 * Checks how AnalyticsTracker picks the name each tool logs for an event. A tool subclass records
 * every name it is given, and two tools, one with its own key map and one without, receive the
 * same four events.
 */
package com.melrivo.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsTrackerTest {

    private class RecordingTool(keys: Map<String, String>?) : AnalyticsTool(keys) {
        val logged = mutableListOf<String>()
        override fun logEvent(name: String, params: Map<String, Any>?) {
            logged += name
        }
    }

    @Test
    fun eachToolTakesItsOwnKeyThenTheDefaultThenTheResolver() {
        val renaming = RecordingTool(mapOf("open" to "tool_open"))
        val plain = RecordingTool(null)
        val tracker = AnalyticsTracker().apply {
            addTools(renaming, plain)
            setDefaultEventKeys(mapOf("open" to "app_open", "close" to "app_close")) { key -> key.takeIf { it == "known" } }
        }

        listOf("open", "close", "known", "unknown").forEach { tracker.trackEvent(it, null) }

        // "open" takes this tool's own key, "close" the default, "known" the resolver's answer,
        // and "unknown", which the resolver maps to null, is logged by neither tool.
        assertEquals(listOf("tool_open", "app_close", "known"), renaming.logged)
        assertEquals(listOf("app_open", "app_close", "known"), plain.logged)
    }
}
