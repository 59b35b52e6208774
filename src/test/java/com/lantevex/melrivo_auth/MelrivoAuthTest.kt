/*
 * Runs Robolectric tests against a local MockWebServer: one phone login through the auth screens,
 * and three cases of the AuthInterceptor handling a 401. build() points the MelrivoAuth builder's
 * URLs at that server, and its Retrofit instance uses the server as its base URL. The login test
 * works through the activity, a simulated SMS_RETRIEVED broadcast and the PIN fragment. The three
 * interceptor tests drive a bare OkHttpClient. Responses are queued in the order the code under
 * test asks for them, or come from a dispatcher, so each test's requests can be read back from the
 * server in that order.
 */
package com.lantevex.melrivo_auth

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.lantevex.melrivo_auth.login.LoginResultListener
import com.lantevex.melrivo_auth.models.RequestPinResponse
import com.lantevex.melrivo_auth.network.AuthInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MelrivoAuthTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so each test gets its own server with an empty
     * queue of responses.
     */
    private val server = MockWebServer()

    /**
     * Port 0 lets the system pick a free port on loopback; every URL given to the builder is read
     * from this server afterwards.
     */
    @Before
    fun startServer() = server.start(InetAddress.getByName("127.0.0.1"), 0)

    @After
    fun stopServer() = server.shutdown()

    /**
     * Refresh is switched on, and its URL is on the same server, so a 401 there can be answered by
     * the next queued response.
     */
    private fun build(): MelrivoAuth = MelrivoAuth.Builder(app)
        .appName("Melrivo")
        .privacyPolicyLink(server.url("/privacy").toString())
        .urlRequestPin(server.url("/request-pin").toString())
        .urlCheckPin(server.url("/check-pin").toString())
        .useRefreshToken(true)
        .urlRefreshToken(server.url("/refresh").toString())
        .drawableIcon(com.melrivo.client.R.drawable.melrivo_logo)
        .retrofitInstance(retrofit)
        .build()

    // Retrofit answers on the main thread on a device; under Robolectric it is told so.
    private val retrofit get() = Retrofit.Builder().baseUrl(server.url("/"))
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(app)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()

    /**
     * Polls for up to 30 s of real time. Each pass moves the main looper's clock on by 100 ms, so
     * callbacks posted there run, such as Retrofit answers sent through the main-looper executor.
     * The 10 ms sleep gives OkHttp's threads time to deliver. The condition is checked once more
     * for the assertion, so a timeout fails with the name given.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("$what not reached in 30 s", condition())
    }

    @Test
    fun phoneLoginReadsThePinFromTheSmsAndSavesTheSession() {
        val auth = build()
        var loggedIn: RequestPinResponse? = null
        auth.loginUser(object : LoginResultListener {
            override fun onLoginSuccess(userCredentials: RequestPinResponse?) { loggedIn = userCredentials }
            override fun onLoginCancel() {}
        })
        // loginUser only starts an activity; the shadow application hands back that intent, and
        // the intent is used to create AuthActivity.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()

        // Queued before the click, because the click sends the PIN request at once.
        server.enqueue(MockResponse().setBody("""{"success":true,"timer":60000,"trustedDevice":false}"""))
        activity.findViewById<EditText>(R.id.phone).setText("555123456")
        activity.findViewById<Button>(R.id.send).performClick()
        waitFor("the PIN screen") { activity.supportFragmentManager.findFragmentByTag("pin") != null }
        // The screen sends the typed 555123456 as +213555123456, with the country prefix added.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"phone\":\"+213555123456\""))

        // The code arrives the way Play services delivers it: an SMS_RETRIEVED broadcast.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your Melrivo code: 482913"))
        // Running the main looper delivers the broadcast, so the receiver can take 482913 out of
        // the message before the PIN screen's button is pressed.
        shadowOf(Looper.getMainLooper()).idle()

        server.enqueue(MockResponse().setBody(
            """{"token":"t1","user_id":"u7","refreshToken":{"data":"r1","expires_in":3600}}"""))
        // The PIN screen's send button has the same id as the phone screen's, so it is looked up
        // inside the fragment tagged "pin".
        val pin = activity.supportFragmentManager.findFragmentByTag("pin")!!.requireView()
        pin.findViewById<Button>(R.id.send).performClick()
        waitFor("the login reported") { loggedIn != null }
        assertTrue(server.takeRequest().body.readUtf8().contains("\"pin\":\"482913\""))
        assertTrue(activity.isFinishing)
        assertTrue(auth.isLoggedIn())
        assertEquals("u7", MelrivoAuth.instance.userCredentials?.userID)
        // The number is stored as typed, without the +213 prefix.
        assertEquals("555123456", MelrivoAuth.instance.userCredentials?.phoneNumber)
    }

    @Test
    fun expiredTokenIsRefreshedThenTheCallRetried() {
        val auth = build()
        auth.saveUserSession(com.google.gson.Gson().fromJson(
            """{"token":"old","refreshToken":{"data":"r1","expires_in":3600}}""", RequestPinResponse::class.java))
        // Three responses in order: the 401 to the first call, the refresh answer, then the answer
        // to the retried call.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"token":"new","refreshToken":{"data":"r2","expires_in":3600}}"""))
        server.enqueue(MockResponse().setBody("{}"))

        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(app)).build()
        val response = client.newCall(Request.Builder().url(server.url("/profile")).build()).execute()

        assertEquals(200, response.code)
        // The three recorded requests show the order: the stale token, then the refresh sent with
        // the refresh token r1 as Authorization, then the retry with the new token.
        assertEquals("old", server.takeRequest().getHeader("Authorization"))
        assertEquals("r1", server.takeRequest().getHeader("Authorization"))
        assertEquals("new", server.takeRequest().getHeader("Authorization"))
        assertEquals("new", auth.userCredentials?.token)
        assertTrue(auth.isLoggedIn())
    }

    @Test
    fun aTokenRefreshedElsewhereWhileTheCallIsInFlightIsRetriedWithoutASecondRefresh() {
        val auth = build()
        auth.saveUserSession(com.google.gson.Gson().fromJson(
            """{"token":"old","refreshToken":{"data":"r1","expires_in":3600}}""", RequestPinResponse::class.java))
        server.dispatcher = object : Dispatcher() {
            // Only a request carrying "old" gets the 401, and the new session is saved before that
            // answer is sent, so the interceptor finds a different token already stored.
            override fun dispatch(request: RecordedRequest) = if (request.getHeader("Authorization") == "old") {
                // Another call refreshes the session while this one waits for its answer.
                auth.saveUserSession(com.google.gson.Gson().fromJson(
                    """{"token":"new","refreshToken":{"data":"r2","expires_in":3600}}""", RequestPinResponse::class.java))
                MockResponse().setResponseCode(401)
            } else MockResponse().setBody("{}")
        }

        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(app)).build()
        val response = client.newCall(Request.Builder().url(server.url("/profile")).build()).execute()

        assertEquals(200, response.code)
        assertEquals("old", server.takeRequest().getHeader("Authorization"))
        assertEquals("new", server.takeRequest().getHeader("Authorization"))
        // Two requests in total: the retry went out with the stored token, and no refresh was
        // requested.
        assertEquals(2, server.requestCount)
        assertEquals("new", auth.userCredentials?.token)
    }

    @Test
    fun failedRefreshEndsTheSession() {
        val auth = build()
        var expired = false
        auth.sessionListener = SessionListener { expired = true }
        auth.saveUserSession(com.google.gson.Gson().fromJson(
            """{"token":"old","refreshToken":{"data":"r1","expires_in":3600}}""", RequestPinResponse::class.java))
        // The first 401 answers the call and the second answers the refresh request, so the
        // refresh fails.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(401))

        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(app)).build()
        // The response is closed at once; the test only checks what the failed refresh did to the
        // session.
        client.newCall(Request.Builder().url(server.url("/profile")).build()).execute().close()

        assertTrue(expired)
        assertFalse(auth.isLoggedIn())
    }
}
