/*
 * Turns incoming push data maps into order-status notifications.
 * MelrivoExpressPush.onMessageReceived reads the action and order id. If the app is in the
 * foreground on that order's tracking screen, it only sends the order id to the shared
 * MelrivoExpress.tokenChannel. Otherwise it routes to buildNotification, which picks the text,
 * icon and analytics for the action and then hands off to postNotification. configure overrides
 * the deep-link scheme and host and creates the notification channel, so it belongs before any
 * post. CANCELLED_BY_ADMIN first goes through handleAction, which stores the item and decides
 * after a short delay whether to notify.
 */
package com.melrivo.express.push

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.melrivo.express.R
import com.melrivo.express.MelrivoExpress
import com.melrivo.express_common.deep_links.DeepLink
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.NotificationRepository
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class MelrivoExpressPush(
    private val context: Context,
    private val scope: CoroutineScope,
    private val analytics: AnalyticsTracker,
    private val notificationsInteractor: NotificationRepository,
) {
    /**
     * Defaults come from resources; configure may replace them, and createOrderIntent reads the
     * current value when it builds each URI.
     */
    private var deepLinkScheme: String = context.getString(com.melrivo.express_common.R.string.deep_link_scheme)
    private var deepLinkHost: String = context.getString(com.melrivo.express_common.R.string.deep_link_host)
    /**
     * Shared singleton: handleActiveTracking reads its language and extras, and updateOrderChannel
     * sends order ids into its tokenChannel.
     */
    val pushState: MelrivoExpress = MelrivoExpress.instance

    /**
     * Returns false only when an exception is caught, including a missing "action" or "order_id".
     * An unrecognised action still returns true even though buildNotification posts nothing for
     * it.
     */
    fun onMessageReceived(data: Map<String, String>): Boolean {
        var isMelrivoExpressMessage = true
        try {
            Timber.d("PUSH: $data")
            val action = data["action"] ?: throw IllegalArgumentException("'action' field not found")
            val orderId = data["order_id"] ?: throw IllegalArgumentException("'order_id' field not found")

            // if we are still tracking the order, just update the order
            if (!handleActiveTracking(orderId)) {
                // Admin cancellations go through handleAction, so they get a stored id and a
                // foreground check instead of the fixed id -1.
                if (action.equalsIgnoreCase("CANCELLED_BY_ADMIN")) {
                    handleAction(action, orderId)
                } else if (action.equalsIgnoreCase("ORDER_DELIVERED")) {
                    // A delivered order both refreshes any observer of tokenChannel and posts a
                    // notification.
                    updateOrderChannel(orderId)
                    buildNotification(action, orderId, -1)
                } else {
                    buildNotification(action, orderId, -1)
                }
            }
        } catch (e: Exception) {
            Timber.e("PUSH: $e")
            isMelrivoExpressMessage = false
        }

        return isMelrivoExpressMessage
    }

    /**
     * Returns true only if all three hold: the app is at least STARTED, pushState.language equals
     * the literal "order_tracking/{orderId}", and the screen's extras carry the same orderId. In
     * that case the update goes to tokenChannel and the caller skips the notification.
     */
    private fun handleActiveTracking(
        orderId: String,
    ): Boolean {
        // update order if we are still tracking the order
        // and we in the app and stay in the order details
        return if (isAppForeground() && pushState.language == "order_tracking/{orderId}"
            && pushState.extras?.getString("orderId") == orderId
        ) {
            updateOrderChannel(orderId)

            true
        } else {
            false
        }
    }

    /**
     * Null arguments keep the current values. On Android 8.0 and later, notifications on
     * CHANNEL_ORDER_ID are not shown until the channel exists, so this should run before the first
     * message.
     */
    fun configure(
        deepLinkScheme: String? = null,
        deepLinkHost: String? = null,
    ) {
        deepLinkScheme?.let { this.deepLinkScheme = deepLinkScheme }
        deepLinkHost?.let { this.deepLinkHost = deepLinkHost }

        createOrderChannel()
    }

    /**
     * The action string alone selects the title, message and icon. notificationId becomes the
     * Android notification id, so every call with -1 replaces the previous notification that used
     * -1.
     */
    private fun buildNotification(
        action: String,
        orderId: String,
        notificationId: Long,
        deepLink: String? = "",
        deepLinkUri: String? = "",
        busyMessage: String? = "",
    ) {
        val icon: Int?
        val title: String
        val message: String

        var analyticsOnOpen: AnalyticsEvent? = null

        // The deep-link intent is used only when deepLink is non-empty, and it parses deepLinkUri,
        // not deepLink. Callers that keep the defaults always get createOrderIntent.
        val notificationIntent = if (!deepLink.isNullOrEmpty()) {
            createDeepLinkIntent(action, deepLinkUri ?: "")
        } else {
            createOrderIntent(action, orderId)
        }

        when {
            // Only the four progress actions record a "received" analytics event and set an event
            // to attach for when the notification is opened. The three cancellation and rejection
            // actions set neither.
            action.equalsIgnoreCase("ORDER_RECEIVED") -> {
                title = context.getString(com.melrivo.express_orders.R.string.order_stateProcessing_title)
                message = context.getString(com.melrivo.express_orders.R.string.order_stateProcessing_message)
                icon = R.drawable.ic_express_notification_time

                analyticsOnOpen = AnalyticsEvent.SCREEN_ORDER_TRACKING_NOTIFICATION_ORDER_PROCESSING_OPEN
                trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_ORDER_TRACKING_NOTIFICATION_ORDER_PROCESSING_RECIEVED)
            }

            (action.equalsIgnoreCase("RESTAURANT_ACCEPTED")) -> {
                title = context.getString(R.string.notification_order_preparation_title)
                message = context.getString(R.string.notification_order_preparation_body)
                icon = R.drawable.ic_express_notification_cooking

                analyticsOnOpen = AnalyticsEvent.SCREEN_ORDER_TRACKING_NOTIFICATION_ORDER_PREPARATION_OPEN
                trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_ORDER_TRACKING_NOTIFICATION_ORDER_PREPARATION_RECIEVED)
            }

            action.equalsIgnoreCase("DRIVER_PICKDUP") -> {
                title = context.getString(R.string.notification_order_delivery_title)
                message = context.getString(R.string.notification_order_delivery_body)
                icon = R.drawable.ic_express_notification_takeaway_fill

                analyticsOnOpen = AnalyticsEvent.SCREEN_ORDER_TRACKING_NOTIFICATION_ORDER_PICKUP_OPEN
                trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_ORDER_TRACKING_NOTIFICATION_ORDER_PICKUP_RECIEVED)
            }

            action.equalsIgnoreCase("ORDER_DELIVERED") -> {
                title = context.getString(R.string.notification_order_delivered_title)
                message = context.getString(R.string.notification_order_delivered_body)
                icon = R.drawable.ic_express_notification_check

                analyticsOnOpen = AnalyticsEvent.SCREEN_ORDER_TRACKING_NOTIFICATION_ORDER_ARRIVED_OPEN
                trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_ORDER_TRACKING_NOTIFICATION_ORDER_ARRIVED_RECIEVED)
            }

            action.equalsIgnoreCase("CANCELLED_BY_USER") -> {
                title = context.getString(R.string.notification_order_canceled_by_user_title)
                message = context.getString(R.string.notification_order_canceled_by_user_body)
                icon = com.melrivo.express_orders.R.drawable.ic_order_progress_canceled
            }

            action.equalsIgnoreCase("CANCELLED_BY_ADMIN") -> {
                title = context.getString(R.string.notification_order_canceled_by_admin_title)
                message = context.getString(R.string.notification_order_canceled_by_admin_body)
                icon = com.melrivo.express_orders.R.drawable.ic_order_progress_canceled
            }

            action.equalsIgnoreCase("RESTAURANT_REJECTED_ORDER") -> {
                title = context.getString(R.string.notification_order_rejected_by_store_title)
                message = context.getString(R.string.notification_order_rejected_by_store_body)
                icon = com.melrivo.express_orders.R.drawable.ic_order_progress_canceled
            }

            // Matches any action that contains BUSY_NOTIFICATION ignoring case, and is tested only
            // after every exact match above. The title stays empty and the body comes from
            // busyMessage.
            action.containsIgnoreCase("BUSY_NOTIFICATION") -> {
                title = ""
                message = busyMessage ?: ""
                icon = R.drawable.ic_express_notification_restaurant_available
            }

            else -> {
                // Any other action leaves without posting or tracking anything.
                return
            }
        }
        // add analytics on notification open
        if (analyticsOnOpen != null) {
            // Carried as an intent extra so the opened screen can report the open event by name.
            notificationIntent.putExtra("analytics_event", analyticsOnOpen.eventName)
        }

        postNotification(
            notificationIntent = notificationIntent,
            icon = icon,
            title = title,
            message = message,
            notificationId = notificationId.toInt(),
        )
    }

    private fun createDeepLinkIntent(
        action: String,
        deeplinkUri: String,
    ) = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(
            deeplinkUri,
        )
    ).apply {
        // Starts a fresh task and clears any existing one, unlike createOrderIntent, which reuses
        // an activity already on top.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
    }


    private fun createOrderIntent(
        action: String,
        orderId: String,
    ): Intent {
        // Admin cancellations open the order details screen; all other actions open the tracking
        // screen for the same orderId.
        val path: DeepLink.DeepLinkPath = if (action.equalsIgnoreCase("CANCELLED_BY_ADMIN")) {
            DeepLink.DeepLinkPath.OrderDetailsDeepLink(orderId)
        } else {
            DeepLink.DeepLinkPath.TrackOrderDeepLink(orderId)
        }
        val encodedUri = with(DeepLink) {
            path.toUri(
                this@MelrivoExpressPush.deepLinkScheme,
                this@MelrivoExpressPush.deepLinkHost,
            )
        }

        return Intent(Intent.ACTION_VIEW, encodedUri).apply {
            // SINGLE_TOP with CLEAR_TOP delivers the intent to an existing instance of the target
            // activity and removes activities stacked above it.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

    /**
     * Saves the item first so its generated id can serve as the notification id. Runs
     * asynchronously in scope, so onMessageReceived returns before the notification is decided.
     */
    fun handleAction(
        action: String,
        orderId: String,
    ) {
        scope.launch {
            val id: Long = notificationsInteractor.saveNotification(
                NotificationRepository.NotificationItem(
                    orderId = orderId,
                    action = action,
                ),
            )

            // waiting for 100 ms
            delay(100)

            // Notifies when the app is in the background, or when the repository reports no
            // notifications for the order. In the foreground, a stored item means no system
            // notification.
            if (!isAppForeground() || !notificationsInteractor.hasNotificationsFor(orderId = orderId)) {
                buildNotification(
                    action = action,
                    orderId = orderId,
                    notificationId = id,
                )
            }
        }
    }

    private fun updateOrderChannel(orderId: String) {
        scope.launch {
            // send suspends if the channel has no room, which is why it runs inside a launched
            // coroutine rather than on the caller's thread.
            pushState.tokenChannel.send(orderId)
        }
    }

    private fun createOrderChannel() {
        // set up channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: NotificationManagerCompat =
                NotificationManagerCompat.from(context)

            NotificationChannel(
                CHANNEL_ORDER_ID,
                context.getString(R.string.notification_order_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
                .apply {
                    description = context.getString(R.string.notification_order_channel_description)
                }
                .also(notificationManager::createNotificationChannel)
        }
    }

    @SuppressLint("MissingPermission")
    private fun postNotification(
        notificationIntent: Intent,
        icon: Int?,
        title: String,
        message: String,
        notificationId: Int,
    ) {
        val notificationManager = NotificationManagerCompat.from(context)
        // PendingIntents are matched on request code 1 and on intent equality, which ignores
        // extras. With FLAG_CANCEL_CURRENT, a newer notification for the same URI cancels the
        // older one's PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            1,
            notificationIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val builder =
            NotificationCompat.Builder(context, CHANNEL_ORDER_ID)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_express_notification_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(message),
                )
                .setAutoCancel(true)

        // A drawable that cannot be loaded gives a null bitmap, so no large icon is shown; the
        // small icon is always set.
        if (icon != null) {
            builder.setLargeIcon(
                ContextCompat.getDrawable(
                    context, icon
                )?.toBitmap()
            )
        }
        // show the notification
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * True in the STARTED and RESUMED states of the whole process lifecycle, whichever activity is
     * shown.
     */
    fun isAppForeground(): Boolean {
        return ProcessLifecycleOwner.get()
            .lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    private fun String.equalsIgnoreCase(other: String): Boolean =
        this.equals(other, ignoreCase = true)

    // false when the other text is null or empty
    private fun String.containsIgnoreCase(other: String?): Boolean =
        if (!other.isNullOrEmpty()) this.contains(other, ignoreCase = true) else false

    /**
     * Shared by createOrderChannel and postNotification; the channel and the posted notifications
     * must use the same id.
     */
    private companion object {
        const val CHANNEL_ORDER_ID: String = "melrivo_express_orders_channel"
    }
}
