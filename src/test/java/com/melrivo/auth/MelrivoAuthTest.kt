/*
 * Drives the phone-and-PIN login of AuthActivity against a per-test local server. buildAuth
 * configures both module builders with the server's URLs and installs a dispatcher that records
 * each request body by path and answers countries, PIN request and PIN check. loginWithPin starts
 * the flow the way the launcher does: it picks Morocco in the country sheet, enters a number, then
 * types and sends a PIN. It returns without waiting for the check. Tests set checkPinAnswer and
 * the login callback before calling it, then check the callback, the recorded bodies, the stored
 * token or the error shown.
 */
package com.melrivo.auth

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.button.MaterialButton
import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.auth.prensentation.AuthActivity
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.time.Duration
import java.util.TimeZone

// Own sandbox (instrumentedPackages makes one): the auth DataStore is made once a process.
@Config(instrumentedPackages = ["com.melrivo.auth"])
@RunWith(RobolectricTestRunner::class)
class MelrivoAuthTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so each test gets its own server on a free port,
     * shut down in stop.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Holds the last body sent to each path, including any query string; a later request to the
     * same path replaces it, and a request with no body leaves an empty string.
     */
    private val bodies = mutableMapOf<String, String>()
    /**
     * The default PIN check succeeds with token "t-42" and profileCompleted true. Tests that need
     * another answer replace it before loginWithPin, since the dispatcher reads it on each
     * request.
     */
    private var checkPinAnswer = MockResponse().setBody(
        """{"token":"t-42","profileCompleted":true,"newUser":false,"userProfile":{"user":"u7","firstName":"Amel"}}""")

    @After
    fun stop() {
        // Shutting the server down first means no request from this test's screens is still
        // answered once its singles are gone.
        server.shutdown()
        // The module's Koin definitions are shared objects: closing drops the singles this test made.
        object : MelrivoModule.KoinAccess {}.getKoin().close()
    }

    /**
     * Builds the module the way App does, with the backend at the test's server; with [clientOnly],
     * both builders get an HTTP client and no Retrofit.
     */
    private fun buildAuth(clientOnly: Boolean = false) {
        // One Retrofit serves both builders, so both modules reach the same server.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        val module = MelrivoModule.Builder(app).setAppName("Melrivo")
        if (clientOnly) module.setOkHttpClient(OkHttpClient()) else module.setRetrofit(retrofit)
        // The URLs are absolute URLs on the test's server, so each is used as given.
        module.setRequestPinUrl(server.url("/request-pin").toString())
            .setCheckPinUrl(server.url("/check-pin").toString())
            .setOtpCountryUrl(server.url("/countries").toString()).build()
        val auth = MelrivoAuth.Builder(app)
        if (clientOnly) auth.okHttpClient(OkHttpClient()) else auth.retrofitInstance(retrofit)
        auth.requestPinUrl(server.url("/request-pin").toString())
            .checkPinUrl(server.url("/check-pin").toString()).build()
        // Installed after both builds and before any activity starts, so every screen request goes
        // through this dispatcher.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // readUtf8 drains the body, so each request's body is read once here.
                bodies[path] = request.body.readUtf8()
                return when (path) {
                    "/countries" -> MockResponse().setBody("""[{"name":"Algeria","dial_code":"+213","code":"DZ","otpEnabled":true},
                        {"name":"Morocco","dial_code":"+212","code":"MA","otpEnabled":true}]""")
                    "/request-pin" -> MockResponse().setBody("""{"timer":60,"trustedDevice":false}""")
                    else -> checkPinAnswer
                }
            }
        }
    }

    /**
     * Each pass advances the main looper's clock by 100 ms and runs what falls due, then sleeps 10
     * ms so OkHttp threads can answer. Screen timers therefore move in simulated time: 50 passes
     * advance them 5 s. The 30 s limit is wall time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("$what not reached in 30 s", condition())
    }

    /**
     * The primary navigation fragment is the current destination; a dialog shown over it, such as
     * the country sheet, is not returned here.
     */
    private fun AuthActivity.screen(): Fragment? {
        val host = supportFragmentManager.findFragmentById(IdRes.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** The last screen shown by the nav host, a dialog such as the country sheet included. */
    private fun AuthActivity.top(): Fragment? =
        (supportFragmentManager.findFragmentById(IdRes.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    /**
     * Starts the login as LoginActivity does, picks Morocco in the country sheet, enters the phone
     * number and the PIN; returns the activity.
     */
    private fun loginWithPin(pin: String, clientOnly: Boolean = false): AuthActivity {
        buildAuth(clientOnly)
        val launcher = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // start only records an intent on the launcher, so the AuthActivity is built by hand from
        // that intent.
        MelrivoAuth.getInstance().start(launcher)
        val intent = shadowOf(launcher).nextStartedActivity
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()

        // The country list must have been requested and the first screen's view created before its
        // inputs can be touched.
        waitFor("the countries loaded and a screen shown") { bodies.containsKey("/countries") && activity.screen()?.view != null }
        val phoneScreen = activity.screen()!!.requireView()
        // The first child of the phone input is what opens the country sheet when clicked.
        phoneScreen.findViewById<ViewGroup>(IdRes.phone_number_input).getChildAt(0).performClick()
        val found = ArrayList<View>()
        waitFor("\"Morocco\" in the country list") {
            // findViewsWithText appends to found on each pass, so matches can pile up; only the
            // first is used.
            activity.top()?.view?.findViewsWithText(found, "Morocco", View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
        (found.first().parent.parent as View).performClick()
        // Closing the sheet brings the phone number screen back as the current destination.
        waitFor("the phone number screen") { activity.screen()?.javaClass?.simpleName == "PhoneNumberFragment" }
        phoneScreen.findViewById<EditText>(IdRes.edit_text_phone_number).setText("612345678")
        waitFor("the send button enabled") { phoneScreen.findViewById<MaterialButton>(IdRes.button_send).isEnabled }
        phoneScreen.findViewById<MaterialButton>(IdRes.button_send).performClick()
        waitFor("the PIN screen") { activity.screen()?.javaClass?.simpleName == "PinCodeFragment" && activity.screen()?.view != null }
        // The request carries Morocco's dial code joined to the typed number: "+212" plus
        // "612345678" gives "+212612345678".
        assertTrue(bodies["/request-pin"]!!.contains("\"phone\":\"+212612345678\""))

        val pinScreen = activity.screen()!!.requireView()
        pinScreen.findViewById<EditText>(IdRes.pin).setText(pin)
        // Sends the PIN and returns at once; the caller waits for the outcome it expects.
        pinScreen.findViewById<MaterialButton>(IdRes.button_send).performClick()
        return activity
    }

    @Test
    fun phoneThenPinLogsTheUserIn() {
        var loggedIn: Boolean? = null
        // Registered before the login, so the callback is in place when the check answers;
        // loggedIn takes profileCompleted.
        AuthCallbacks.setOnLoginSuccess { _, profileCompleted, _, _ -> loggedIn = profileCompleted }
        val activity = loginWithPin("482913")
        waitFor("the login reported") { loggedIn != null }

        assertEquals(true, loggedIn)
        assertTrue(bodies["/check-pin"]!!.contains("\"pin\":\"482913\""))
        assertTrue(activity.isFinishing)
        // The token from the check answer is written to the auth DataStore, read back here by a
        // new handler on the same context.
        assertEquals("t-42", runBlocking { AuthenticationDataHandler(app).getToken() })
    }

    @Test
    fun modulesBuiltWithOnlyAnHttpClientLogTheUserIn() {
        var loggedIn: Boolean? = null
        AuthCallbacks.setOnLoginSuccess { _, profileCompleted, _, _ -> loggedIn = profileCompleted }
        loginWithPin("482913", clientOnly = true)
        waitFor("the login reported") { loggedIn != null }

        assertEquals(true, loggedIn)
        assertTrue(bodies["/check-pin"]!!.contains("\"pin\":\"482913\""))
    }

    @Test
    fun wrongPinIsShownAndNobodyIsLoggedIn() {
        var loggedIn = false
        AuthCallbacks.setOnLoginSuccess { _, _, _, _ -> loggedIn = true }
        // A 400 carrying a known error key.
        checkPinAnswer = MockResponse().setResponseCode(400)
            .setBody("""{"errorMessageKey":"CODE_PIN_NOT_VALID","errorMessage":"Wrong code"}""")
        val activity = loginWithPin("000000")
        // The view is looked up once; waitFor then polls its visibility.
        val error = activity.screen()!!.requireView().findViewById<TextView>(IdRes.text_error)
        waitFor("the error shown") { error.isShown }

        // The key CODE_PIN_NOT_VALID is shown as the app's own invalid_pin_error text, not the
        // server's errorMessage.
        assertEquals(app.getString(StringRes.invalid_pin_error), error.text.toString())
        assertFalse(loggedIn)
        // On a failed check the activity stays open for another try.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anUnreadableErrorAnswerShowsTheUnknownErrorAndTheCountdownKeepsItsMinutes() {
        // In a half-hour zone the countdown still reads 01:00 or less
        val zone = TimeZone.getDefault()
        // The default time zone is process-wide, so the old one is restored in finally, even when
        // an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            // A body that is not JSON leaves no error key to read, so the generic unknown text is
            // expected.
            checkPinAnswer = MockResponse().setResponseCode(400).setBody("Bad Request")
            val screen = loginWithPin("000000").screen()!!.requireView()
            val error = screen.findViewById<TextView>(IdRes.text_error)
            waitFor("the error shown") { error.isShown }

            assertEquals(app.getString(StringRes.unknown), error.text.toString())
            val timer = screen.findViewById<TextView>(IdRes.text_timer).text.toString()
            // The PIN request set the timer to 60 s and waitFor only moves time forward, so the
            // minutes read 00 or 01; the message is the timer text itself, so a failure shows it.
            assertTrue(timer, timer.contains(Regex("0[01]:[0-5][0-9]")))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
