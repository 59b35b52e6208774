/*
 * Fits the shared AnalyticsTool contract to Firebase Analytics by logging each event under its own
 * key.
 */
package com.melrivo.android.chat.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.melrivo.analytics.AnalyticsTool
import com.melrivo.android.chat.util.Util

/**
 * Firebase analytic tool to log event into Firebase
 */
class FirebaseAnalyticTool(private val firebaseAnalytics: FirebaseAnalytics) :
    AnalyticsTool() {

    override fun logEvent(key: String, map: Map<String, Any>?) {
        // If mapToYBundle returns null, Firebase gets a null parameter bundle.
        firebaseAnalytics.logEvent(key, Util.mapToYBundle(map)?.bundle)
    }
}
