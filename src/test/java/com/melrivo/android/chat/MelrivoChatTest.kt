/*
 * Runs the trip chat end to end under Robolectric, against the loopback servers in ChatServers.
 * Each test takes the chat client from Koin and logs it in through the mock backend and the XMPP
 * server. It then drives ChatActivity's Compose screen by its semantics tree, while a driver talks
 * in the same room over a Smack connection of their own. The backend's dispatcher puts every
 * request on a queue, and next() drains that queue in order. waitFor pumps the main looper and
 * gives background threads real time until a condition holds.
 */
package com.melrivo.android.chat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.melrivo.android.chat.data.model.ChatRoomData
import com.melrivo.android.chat.data.model.login.LoginListener
import com.melrivo.android.chat.data.model.login.LoginResult
import com.melrivo.android.chat.ui.chat_mvi.ChatActivity
import com.melrivo.android.chat.util.CrashesManager
import com.melrivo.android.chat.util.TimeInMilliSec
import com.melrivo.android.chat.util.Util
import com.melrivo.vtcservice.MelrivoVtc
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Resourcepart
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The chat as the app runs it: the trip's chat client that App's start builds on its chat settings logs in at
 * the chat backend (a MockWebServer) and at the XMPP server (Vysper on loopback), then ChatActivity talks in
 * the trip's room with a driver.
 */
@RunWith(RobolectricTestRunner::class)
class MelrivoChatTest {
    /**
     * The chat settings must be set before App starts, so they are pointed at the servers once,
     * before any test of the class runs.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun pointAppAtTheServers() = ChatServers.pointApp()
    }

    /**
     * ChatServers is one object per JVM, so every test shares the same backend; setUp replaces its
     * dispatcher each time.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = ChatServers.backend
    /**
     * Filled from MockWebServer's threads by the dispatcher and drained by next() on the test
     * thread.
     */
    private val requests = LinkedBlockingQueue<RecordedRequest>()

    // The backend's access token: its "jid" claim is the XMPP user, the token itself the password.
    private val token = "e30." + Base64.encodeToString("""{"sub":"7","jid":"rider1"}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"

    // Crashlytics installs a handler that ends the process on any uncaught exception; the other
    // tests in this JVM get the previous one back.
    private val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Gives the active network Wi-Fi transport with internet capability, adds both XMPP accounts
     * and installs a dispatcher that records each request before answering it.
     */
    @Before
    fun setUp() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        ChatServers.addUser("rider1", token)
        ChatServers.addUser("driver1", "driver-pw")
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // The login answer names rider1 and returns the token, which the later requests
                // must carry as their bearer. Every path not listed gets an empty JSON object.
                val body = when (request.path) {
                    "/v1/internal/auth/login" -> """{"external_id":"7","user_id":"rider1","access_token":"$token"}"""
                    "/v1/internal/joinroom" -> """{"id":"room","is_persistent":false,"users":[]}"""
                    "/v1/push" -> """{"registration_id":"reg-1","xmpp":{"node":"n1","push_server_jid":"push.chat.test","form_options":{"urn:melrivo:chat:push:registration-id":"reg-1"}}}"""
                    else -> "{}"
                }
                return MockResponse().setBody(body)
            }
        }
    }

    @After
    fun tearDown() {
        // Puts back the handler that was captured when this test instance was constructed, before
        // the chat code ran.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

    /** The trip chat's client, as the ride screens take it from the ride part's Koin. */
    private fun newChat(): MelrivoChat = object : MelrivoVtc.KoinAware {}.getKoin().get()

    /** The next backend request to [path]; requests of the chat's other background calls are skipped. */
    private fun next(path: String): RecordedRequest {
        // Every request read while searching is consumed, including those to other paths, so a
        // later call can't find a request that an earlier call skipped. Each poll waits up to 30
        // s, so the whole search has no overall limit.
        while (true) {
            val request = requests.poll(30, TimeUnit.SECONDS) ?: throw AssertionError("no request to $path in 30 s")
            if (request.path == path) return request
        }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // Checked before each pump, so a condition that is already true passes without idling.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Runs 100 ms of looper time for the UI, then sleeps 50 ms of real time so the XMPP
            // and HTTP threads can progress; the 30 s limit is measured in wall-clock time.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /**
     * Depth-first over the view tree, returning the unmerged semantics root of the first Compose
     * root it meets, or null when there is none.
     */
    private fun semanticsRoot(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { semanticsRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Pre-order search that returns the first matching node, checking a parent before its
     * children.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    private fun texts(view: View, out: MutableList<String>) {
        semanticsRoot(view)?.let { semantics(it, out) }
    }

    /**
     * Adds every part of each node's Text property in pre-order, so one node can add several
     * strings.
     */
    private fun semantics(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.children.forEach { semantics(it, out) }
    }

    @Test
    fun chatsWithTheDriverInTheTripRoom() {
        // Logs in by the suspending call and blocks on it, so the XMPP session exists before the
        // driver joins.
        val chat = newChat()
        assertTrue(runBlocking { chat.loginAndConnect("rider1", "Rider One") } is LoginResult.Success)

        // The driver is in the trip's room with a client of their own.
        val driver = XMPPTCPConnection(ChatServers.clientConfig("driver-phone")).apply { connect(); login("driver1", "driver-pw") }
        // The room's domain is conference.chat.test, the MUC service whose messages RoomRelay
        // gives stanza-ids.
        val room = MultiUserChatManager.getInstanceFor(driver).getMultiUserChat(JidCreate.entityBareFrom("trip42@conference.${ChatServers.DOMAIN}"))
        val heard = LinkedBlockingQueue<String>()
        room.addMessageListener { message -> message.body?.let { heard.add(it) } }
        room.join(Resourcepart.from("driver1"))

        // A bare activity stands in for the trip screen. startChatActivity only records the intent
        // in its shadow, and the intent is then used to build ChatActivity.
        val trip = Robolectric.buildActivity(Activity::class.java).setup().get()
        chat.startChatActivity(trip, ChatRoomData("Karim Driver", "0550000000", "trip42"))
        val intent = shadowOf(trip).nextStartedActivity
        val screen = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        val activity = screen.get()
        // The rider's occupant nickname is expected to be "rider1" once the screen has joined.
        waitFor("the rider in the room") { room.occupants.any { it.resourceOrNull?.toString() == "rider1" } }

        room.sendMessage("I am at the gate")
        val shown = mutableListOf<String>()
        waitFor("the driver's message on the screen") {
            // The list is cleared on each poll because texts() only appends.
            shown.clear(); texts(activity.window.decorView, shown); "I am at the gate" in shown
        }
        // The contact "Karim Driver" must appear on screen as "Karim D.".
        assertTrue(shown.toString(), "Karim D." in shown)

        // A message typed by the rider reaches the room and the driver.
        val root = semanticsRoot(activity.window.decorView)!!
        // The first node with a SetText action is taken as the message field.
        find(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!(AnnotatedString("On my way"))
        // Idling lets the new text recompose before the send button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        // The send button is found as a clickable node with a child whose content description
        // contains "Send message".
        find(root) { node -> SemanticsActions.OnClick in node.config && node.children.any { "Send message" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }!!
            .config[SemanticsActions.OnClick].action!!()
        waitFor("the rider's message at the driver") { "On my way" in heard }
        waitFor("the rider's message on the screen") { shown.clear(); texts(activity.window.decorView, shown); "On my way" in shown }
        driver.disconnect()
        // Closes the connection and the activity so the next test starts without this room's
        // session.
        screen.pause().stop().destroy()
    }

    @Test
    fun logsInAndRegistersForPushes() {
        val chat = newChat()
        val result = LinkedBlockingQueue<String>()
        // This overload reports through the listener instead of returning, so the result is passed
        // to the test thread on a queue.
        chat.loginAndConnect("rider1", "Rider One", object : LoginListener {
            override fun onSuccess() { result.add("success") }
            override fun onFailure(ex: Exception) { result.add("failure: $ex") }
        })
        waitFor("the login result") { result.isNotEmpty() }
        assertEquals("success", result.poll())
        // The login request was already queued during login, so next() finds it without waiting.
        val login = next("/v1/internal/auth/login")
        assertTrue(login.body.readUtf8().contains("\"userId\":\"rider1\""))

        // The device's push token, then the trip's room: both go to the backend with the user's token.
        chat.enablePushNotification("fcm-token-1")
        val push = next("/v1/push")
        // The bearer token is the access_token from the dispatcher's login answer.
        assertEquals("Bearer $token", push.getHeader("authorization"))
        val pushBody = push.body.readUtf8()
        assertTrue(pushBody, pushBody.contains("\"token\":\"fcm-token-1\"") && pushBody.contains("\"service_name\":\"MelrivoGo\""))

        chat.registerToRoom("trip77")
        val joined = next("/v1/internal/joinroom")
        assertTrue(joined.body.readUtf8().contains("\"room\":\"trip77\""))
        // Checked only after the joinroom request has been seen.
        assertTrue(chat.xmppRepo.isUserJoined())
    }

    @Test
    fun connectsAgainAfterTheEndedTripsChat() {
        val chat = newChat()
        assertTrue(runBlocking { chat.loginAndConnect("rider1", "Rider One") } is LoginResult.Success)
        val driver = XMPPTCPConnection(ChatServers.clientConfig("driver-phone")).apply { connect(); login("driver1", "driver-pw") }
        val room = MultiUserChatManager.getInstanceFor(driver).getMultiUserChat(JidCreate.entityBareFrom("trip43@conference.${ChatServers.DOMAIN}"))
        room.join(Resourcepart.from("driver1"))
        // Reused both to wait for the join and to wait for the leave.
        val riderIn = { room.occupants.any { it.resourceOrNull?.toString() == "rider1" } }

        // The rider opens the trip's chat and closes it; then the trip starts, which ends the chat.
        val trip = Robolectric.buildActivity(Activity::class.java).setup().get()
        chat.startChatActivity(trip, ChatRoomData("Karim Driver", "0550000000", "trip43"))
        val screen = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(trip).nextStartedActivity).setup()
        waitFor("the rider in the room", riderIn)
        screen.pause().stop().destroy()
        // endChat is called again on each poll until the rider is no longer an occupant of the
        // room.
        waitFor("the chat's end") { chat.endChat(); !riderIn() }
        driver.disconnect()

        // The next trip's chat logs in with the same client.
        val result = LinkedBlockingQueue<String>()
        // The same client object logs in again after endChat, as the next trip's chat would.
        chat.loginAndConnect("rider1", "Rider One", object : LoginListener {
            override fun onSuccess() { result.add("success") }
            override fun onFailure(ex: Exception) { result.add("failure: $ex") }
        })
        waitFor("the next trip's login") { result.isNotEmpty() }
        assertEquals("success", result.poll())
    }

    @Test
    fun chatAppLoadsItsModulesIntoTheHostsKoin() {
        // App has started the global Koin before the chat's own Application class runs.
        TEAppUnk().onCreate()
        // getOrNull yields null, not an exception, when no definition is found, so the assertion
        // is what fails.
        assertNotNull(GlobalContext.get().getOrNull<CrashesManager>())
    }

    @Test
    fun labelsAMessageFromYesterdaysSameHourAsYesterday() {
        // Puts the message less than a full day back but on the previous date. At 15:20:00 it is
        // 15:20:30 yesterday, a time of day later than now.
        val sent = TimeInMilliSec(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(24) + 30_000)
        val label = with(Util) { app.getProperMessageTimeFormat(sent) }
        assertTrue(label, label.startsWith("Yesterday at"))
    }

    @Test
    fun opensNoChatBeforeLogin() {
        val trip = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The client has not logged in within this test, so no intent may be started.
        newChat().startChatActivity(trip, ChatRoomData("Karim Driver", "0550000000", "trip42"))
        assertNull(shadowOf(trip).nextStartedActivity)
    }
}
