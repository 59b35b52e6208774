package com.melrivo.client

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melrivo.account.profile.ui.activities.CompleteSignUpActivity
import com.melrivo.client.activities.LoginActivity
import com.melrivo.dashboard.presentation.dashboard.DashboardActivity
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration

/** Job 1: the launcher routes a stored session through the profile check to the dashboard or to sign-up. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun signIn() = runBlocking {
        profile = """{"user":"u1","phone":"+213555123456","firstname":"Amine","lastname":"Haddad","full_name":"Amine Haddad"}"""
        AuthenticationDataHandler(app).saveToken("t-1")
    }

    private fun nextScreen(): Intent {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(app).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("no screen started; requests: $requests")
    }

    companion object {
        private val server = MockWebServer()
        private val requests = mutableListOf<String>()
        private var profile = ""

        /** The local backend that App's settings point at before it starts: the app's own (global data, device), the profile. */
        @BeforeClass @JvmStatic
        fun startTheBackend() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    synchronized(requests) { requests.add("${request.method} ${request.path}") }
                    return when (request.path) {
                        "/api/profile" -> MockResponse().setBody(profile)
                        "/public/api/v1/pub/b2c/rider/appdata/global" -> MockResponse().setBody(
                            """{"availableSmsCountry":[{"cca2":"DZ","country":"Algeria"}],
                                "termsAndConditions":[{"cca2":"DZ","data":"https://terms.example/dz"}]}""")
                        else -> MockResponse().setBody("""{"error":null}""")
                    }
                }
            }
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            App.ONE_APP_URL = server.url("/").toString()
            App.PROFILE_URL = server.url("/api/profile").toString()
        }

        @AfterClass @JvmStatic
        fun stopTheBackend() = server.shutdown()
    }

    @Test
    fun aStoredSessionWithACompleteProfileOpensTheDashboard() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()

        assertEquals(DashboardActivity::class.java.name, nextScreen().component!!.className)
        // The global data is asked beside the profile, not before it: its request may come after the dashboard's start
        val end = System.currentTimeMillis() + 20_000
        while (synchronized(requests) { "GET /public/api/v1/pub/b2c/rider/appdata/global" !in requests } && System.currentTimeMillis() < end) Thread.sleep(20)
        synchronized(requests) {
            assertTrue("$requests", requests.contains("GET /public/api/v1/pub/b2c/rider/appdata/global"))
            assertTrue("$requests", requests.contains("GET /api/profile"))
        }
    }

    @Test
    fun aProfileWithoutANameGoesToSignUpFirst() {
        profile = """{"user":"u2","phone":"+213555000000"}"""
        Robolectric.buildActivity(LoginActivity::class.java).setup()

        assertEquals(CompleteSignUpActivity::class.java.name, nextScreen().component!!.className)
    }
}
