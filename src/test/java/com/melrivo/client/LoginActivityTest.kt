package com.melrivo.client

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.melrivo.account.profile.ui.activities.CompleteSignUpActivity
import com.melrivo.assistance.ui.activities.AssistanceMainActivity
import com.melrivo.assistance.utils.enums.AssistanceType
import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.client.activities.LoginActivity
import com.melrivo.dashboard.presentation.dashboard.DashboardActivity
import com.melrivo.loyalty.ui.DeepLinkActivity
import com.melrivo.loyalty.ui.NavHostActivity
import com.melrivo.onboarding.activities.OnBoardingActivity
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.vtcservice.MelrivoVtc
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.messaging.android.ConversationStandInActivity
import java.net.InetAddress
import java.time.Duration

/** The launcher routes a stored session through the profile check to the dashboard or to sign-up. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun signIn() = runBlocking {
        profile = """{"user":"u1","phone":"+213555123456","firstname":"Amine","lastname":"Haddad","full_name":"Amine Haddad"}"""
        // the session as the phone login stores it
        AuthenticationDataHandler(app).run { clear(); saveToken("t-1") }
    }

    /** The next screen started (of that class, when given: others started on the way are passed over). */
    private fun nextScreen(of: Class<*>? = null): Intent {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            val next = shadowOf(app).nextStartedActivity
            if (next != null) { if (of == null || next.component?.className == of.name) return next; continue }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("no screen started in 30 s; requests: $requests")
    }

    companion object {
        private val server = MockWebServer()
        private val requests = mutableListOf<String>()
        private val authorizations = mutableMapOf<String, String?>()
        private var profile = ""

        /** The local backend that App's settings point at before it starts: the app's own (global data, device), the profile. */
        @BeforeClass @JvmStatic
        fun startTheBackend() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    synchronized(requests) { requests.add("${request.method} ${request.path}"); authorizations[request.path!!] = request.getHeader("Authorization") }
                    return when (request.path) {
                        "/api/profile" -> if (profile.isEmpty()) MockResponse().setResponseCode(401) else MockResponse().setBody(profile)
                        "/auth/refresh-token" -> MockResponse().setResponseCode(401)
                        "/public/api/v1/pub/b2c/rider/appdata/global" -> MockResponse().setBody(
                            """{"availableSmsCountry":[{"cca2":"DZ","country":"DZA"}],
                                "termsAndConditions":[{"cca2":"DZ","data":"https://terms.example/dz"}]}""")
                        else -> MockResponse().setBody("""{"error":null}""")
                    }
                }
            }
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            App.ONE_APP_URL = server.url("/").toString()
            App.PROFILE_URL = server.url("/api/profile").toString()
            App.AUTH_URL = server.url("/").toString()
        }

        @AfterClass @JvmStatic
        fun stopTheBackend() = server.shutdown()
    }

    @Test
    fun aStoredSessionWithACompleteProfileOpensTheDashboard() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()

        assertEquals(DashboardActivity::class.java.name, nextScreen().component!!.className)
        // The global data is asked beside the profile, not before it: its request may come after the dashboard's start
        val end = System.currentTimeMillis() + 30_000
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

    /** App's clients carry the session that the phone login stored; a refresh that fails ends it (onboarding). */
    @Test
    fun theLoginsSessionGoesWithTheCallsAndAFailedRefreshEndsIt() {
        profile = ""
        Robolectric.buildActivity(LoginActivity::class.java).setup()

        assertEquals(OnBoardingActivity::class.java.name, nextScreen().component!!.className)
        synchronized(requests) {
            assertEquals("t-1", authorizations["/api/profile"])
            assertTrue("$requests", requests.contains("GET /auth/refresh-token"))
        }
        assertNull(runBlocking { AuthenticationDataHandler(app).getToken() })
    }

    /** The help center that LoginActivity's ride listener opens reaches the chat, whose header has its image. */
    @Test
    fun theHelpCentersChatOpensBeforeTheDashboardHasRun() {
        runBlocking { AuthenticationDataHandler(app).clear() }
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        MelrivoVtc.getInstance().onHelpCenterClick()
        val help = Robolectric.buildActivity(AssistanceMainActivity::class.java, nextScreen(AssistanceMainActivity::class.java)).setup().get()
        help.onContactClick(AssistanceType.CHAT)

        val chat = Robolectric.buildActivity(ConversationStandInActivity::class.java, nextScreen(ConversationStandInActivity::class.java)).setup().get()
        assertNotNull(chat.findViewById<ImageView>(com.melrivo.zendesk.R.id.headerImage).drawable)
    }

    /** Once the user has logged in, the ride part has the login's country as the global app data names it. */
    @Test
    fun theLoginsCountryReachesTheRidePart() {
        runBlocking { AuthenticationDataHandler(app).clear() }
        com.melrivo.dashboard.ui.activties.DashboardActivity.globalAppData = null
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (com.melrivo.dashboard.ui.activties.DashboardActivity.globalAppData == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // the phone screen stores the country the user logs in with, the PIN screen the session, and reports the login
        runBlocking { AuthenticationDataHandler(app).run { saveIsoCode("DZ"); saveToken("t-1") } }
        AuthCallbacks.notifyLoginSuccess(login, true, false, null)
        assertEquals("DZA", MelrivoVtc.getInstance().countryCode)
    }

    /** A loyalty offer link goes through the launcher and opens the offer once the user is in. */
    @Test
    fun aLoyaltyOfferLinkOpensTheOfferOnceTheUserIsIn() {
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://melrivo.example/offers/o-7"))).setup()
        Robolectric.buildActivity(LoginActivity::class.java, nextScreen(LoginActivity::class.java)).setup()

        assertEquals("o-7", nextScreen(NavHostActivity::class.java).getStringExtra("fidelityOfferId"))
    }
}
