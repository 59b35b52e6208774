/*
 * Messaging service that receives Firebase callbacks and passes them to the SDK's app instance.
 * For push data the SDK recognizes, it first reports a priority-changed analytics event when the
 * delivered and original priorities differ. It then hands the data on only if the SDK is
 * initialized. Deleted-message notices go straight to the app instance, and refreshed tokens are
 * forwarded once the SDK is initialized.
 */
package com.zaltevo.engage.firebase

import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsEventType
import com.zaltevo.engage.core.util.log.Logger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID

class FirebaseMessageService : FirebaseMessagingService() {

    override fun onDeletedMessages() {
        Logger.verbose("Received onDeletedMessage call by firebase")
        EngageApp.instance.onDeletedMessages()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.verbose("Received message")

        if (remoteMessage == null) {
            Logger.error("Firebase RemoteMessage is null")
        }
        else if (EngageApp.isEngageMessage(remoteMessage.data)) {
            if (remoteMessage.priority != remoteMessage.originalPriority) {
                // Report a client side event for messages delivered with a changed priority
                if (FirebaseHelper.analyticsTracker != null) {
                    FirebaseHelper.analyticsTracker!!.trackEvent(
                        AnalyticsEvent(
                            UUID.randomUUID().toString(),
                            null,
                            AnalyticsEventType.Message.PriorityChanged()
                        )
                    )
                    // The event is flushed with this service passed in, right after tracking and
                    // before the message itself is handled.
                    FirebaseHelper.analyticsTracker!!.flush(this)
                }
            }

            // Messages that arrive before initialization stop here; only the analytics event above
            // may still be sent.
            if (EngageApp.isInitialized) {
                EngageApp.instance.handlePushMessage(remoteMessage.data)
            }
        }
    }
    override fun onNewToken(s: String) {
        Logger.verbose("Token Refreshed by firebase")

        if (s != null && EngageApp.isInitialized) {
            EngageApp.instance.onCustomTokenRefreshed(s)
        }
    }
}
