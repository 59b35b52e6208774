/*
 * Sends pushes, each built from string pairs, to OneServiceFirebaseMessaging and checks where each
 * one ends up. A push naming a service starts that service's screen, and a push with a roomId
 * posts one notification on the chat channel. The second test follows that notification's tap
 * intent into RideHailingActivity, which starts ChatActivity for the trip's room and driver once
 * the ride backend has returned the accepted trip. Both tests poll the main looper against a
 * 30-second wall-clock limit, because the routing finishes in work posted to the looper.
 */
package com.melrivo.client

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.melrivo.android.chat.ChatServers
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.chat_mvi.ChatActivity
import com.melrivo.dashboard.presentation.ridehailing.RideHailingActivity
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.account.model.UserProfileDAO
import com.melrivo.triphistory.ui.TripDetailsActivity
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.MelrivoVtc
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetAddress
import java.time.Duration

/** The push router hands a push to the link handler of its service, and a chat push to a notification that opens its room. */
@RunWith(RobolectricTestRunner::class)
class PushRouterTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Each pair becomes a string entry of the bundle, which RemoteMessage exposes as the push's
     * data.
     */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    @Test
    fun aServicePushGoesToThatServicesLinkHandler() {
        val service = Robolectric.buildService(OneServiceFirebaseMessaging::class.java).create().get()

        // The ride history's handler (collected by App's link wiring) opens the trip the push names
        service.onMessageReceived(push("service" to "MelrivoRideHistory", "tripId" to "trip-7"))
        // The activity may start only after work posted to the main looper has run. Each pass
        // therefore advances 50 ms of looper time, until an intent appears or 30 s of real time
        // pass; on timeout the !! below fails.
        var started = shadowOf(app).nextStartedActivity
        val end = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            started = shadowOf(app).nextStartedActivity
        }
        assertEquals(TripDetailsActivity::class.java.name, started!!.component!!.className)
        assertEquals("trip-7", started.getStringExtra("trip.id"))

        // A chat room's push shows the chat notification instead
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Posting the notification relies on the permission granted just above.
        service.onMessageReceived(push("roomId" to "room-1"))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Exactly one notification is expected, so the service push sent earlier must have posted
        // none.
        assertEquals(listOf("chatNotificationChannelId"), notifications.map { it.channelId })
    }

    @Test
    fun aChatPushsTapOpensTheRideHostWhichOpensTheChatOfItsTripsRoomOnceConnected() {
        // The rider's device: signed in (the profile the login stored), online, the ride's chat switched on
        runBlocking { AccountDataHandler(app).setUserProfile(UserProfileDAO(userID = "7", fullName = "Rider One")) }
        // Gives the active network Wi-Fi with internet capability, so connectivity checks treat
        // the device as online.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        MelrivoVtc.getInstance().setFeatureFlag(FeatureFlag.CHAT.flagName, true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        Robolectric.buildService(OneServiceFirebaseMessaging::class.java).create().get().onMessageReceived(push("roomId" to "trip-7"))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // single fails unless exactly one notification exists; savedIntent is the intent that the
        // notification's PendingIntent would launch when tapped.
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        val host = Robolectric.buildActivity(RideHailingActivity::class.java, tap).setup().get()

        var chat: android.content.Intent? = null
        val end = System.currentTimeMillis() + 30_000
        while (chat == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Intents of other classes are read off the host's queue and dropped, so only a
            // ChatActivity start ends the loop.
            chat = shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == ChatActivity::class.java.name }
        }
        val user = chat!!.getSerializableExtra("chatuser") as ChatUser
        assertEquals("trip-7", user.roomId)
        // chatWith comes from driver_profile.full_name in the trip the ride backend returns.
        assertEquals("Karim Driver", user.chatWith)
    }

    companion object {
        // The ride backend holds the rider's accepted trip, whose chat room is named by the trip
        private val rideBackend = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // Paths are matched by substring, so any request containing active-trip gets the
                // accepted trip, and unmatched requests get an empty JSON object.
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when {
                    request.path.orEmpty().contains("active-trip") -> """{"trip":{"_id":"trip-7","status":"ACCEPTED",
                        "progress_status":"ACCEPTED","driver_profile":{"driver":"driver-3","full_name":"Karim Driver"},
                        "pickup":{"lat":36.75,"lng":3.05,"formatted_address":"Hydra"},"destination":{"lat":36.7,"lng":3.0,"formatted_address":"Kouba"}}}"""
                    request.path.orEmpty().contains("services/icons") -> """{"services_icons":[],"map_icons":{"mapIcons":[]}}"""
                    else -> "{}"
                })
            }
        }

        /** App's ride backend, chat backend and XMPP server are the test's (set before App starts); the chat knows the rider. */
        @BeforeClass @JvmStatic
        fun pointAppAtTheServers() {
            // Port 0 lets the system pick a free port on loopback; url("/") then gives the base
            // address with that port.
            rideBackend.start(InetAddress.getByName("127.0.0.1"), 0)
            App.VTC_URL = rideBackend.url("/").toString()
            ChatServers.pointApp()
            // The token's middle part is the base64url form, without padding, of a JSON claim set
            // whose sub matches the userID that the second test stores in the profile.
            val token = "e30." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"7","jid":"rider1"}""".toByteArray()) + ".sig"
            ChatServers.addUser("rider1", token)
            ChatServers.backend.dispatcher = object : Dispatcher() {
                // The login answer ties external_id to that same profile userID and user_id to the
                // registered rider1.
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                    if (request.path == "/v1/internal/auth/login") """{"external_id":"7","user_id":"rider1","access_token":"$token"}""" else "{}")
            }
        }
    }
}
