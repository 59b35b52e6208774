/*
 * Shared state and token lookup for the Firebase integration. It holds the analytics tracker set
 * by the component and fetches the messaging token.
 */
package com.zaltevo.engage.firebase

import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.log.Logger
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

object FirebaseHelper {
    var analyticsTracker: AnalyticsTracker? = null

    lateinit var placeholder: String

    fun fetchToken(): String? {
        var token: String? = null
        try {
            token = try {
                // The named app is tried first. getInstance throws IllegalStateException when no
                // app of that name exists, and that case falls back to the default messaging
                // instance.
                val firebaseApp = FirebaseApp.getInstance("libcyd")
                val firebaseTokenTask = firebaseApp[FirebaseMessaging::class.java].token
                // Tasks.await blocks the calling thread until the token task finishes.
                Tasks.await(firebaseTokenTask)!!
            } catch (e: IllegalStateException) {
                val firebaseTokenTask = FirebaseMessaging.getInstance().token
                Tasks.await(firebaseTokenTask)!!
            }
            Logger.debug("Token from engage-firebase is: $token", true)
        } catch (throwable: Throwable) {
            Logger.error("Couldn't get new token. " + throwable.message)
            throwable.printStackTrace()
        }

        return token
    }
}
