package com.melrivo.client

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.melrivo.dashboard.presentation.ridehailing.RideHailingActivity
import com.melrivo.triphistory.ui.TripDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 2: the push router hands a push to the link handler of its service, and a chat push to a notification that opens its room. */
@RunWith(RobolectricTestRunner::class)
class PushRouterTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    @Test
    fun aServicePushGoesToThatServicesLinkHandler() {
        val service = Robolectric.buildService(OneServiceFirebaseMessaging::class.java).create().get()

        // The ride history's handler (collected by App's link wiring) opens the trip the push names
        service.onMessageReceived(push("service" to "MelrivoRideHistory", "tripId" to "trip-7"))
        var started = shadowOf(app).nextStartedActivity
        val end = System.currentTimeMillis() + 20_000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            started = shadowOf(app).nextStartedActivity
        }
        assertEquals(TripDetailsActivity::class.java.name, started!!.component!!.className)
        assertEquals("trip-7", started.getStringExtra("trip.id"))

        // A chat room's push shows the chat notification instead, whose tap opens the ride host on the chat of
        // that room (the latest push's room, as one notification stands for them all)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(push("roomId" to "room-1"))
        service.onMessageReceived(push("roomId" to "trip-7"))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(listOf("chatNotificationChannelId"), notifications.map { it.channelId })
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(RideHailingActivity::class.java.name, tap.component?.className)
        assertTrue(tap.getBooleanExtra("openChat", false))
        assertEquals("trip-7", tap.getStringExtra("roomId"))
    }
}
