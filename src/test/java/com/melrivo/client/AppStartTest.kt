package com.melrivo.client

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.button.MaterialButton
import com.melrivo.activity.presentation.UserActivity
import com.melrivo.auth.IdRes
import com.melrivo.auth.prensentation.AuthActivity
import com.melrivo.client.activities.LoginActivity
import com.melrivo.dashboard.presentation.dashboard.DashboardActivity
import com.melrivo.dashboard.presentation.home.HomeFragment2
import com.melrivo.home.HomeModule
import com.melrivo.loyalty.MelrivoFidelity
import com.melrivo.loyalty.ui.NavHostActivity
import com.melrivo.onboarding.activities.OnBoardingActivity
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.location.model.PositionCoordinates
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.InetAddress
import java.time.Duration

/**
 * The app's start under Robolectric: the Application from the manifest, on a local backend with the run's data below
 * (App's base-URL settings point at it), then the manifest's launcher activity, which starts onboarding; its login
 * button opens the phone login, and the login goes on to the dashboard with its super-app home. Writes the texts of each screen to
 * target/start-screen.txt and a picture of each to target/start-screen-N.png (README: "Start the app").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val report = StringBuilder()
    private var screens = 0

    @Test
    fun startsAppAndLauncher() {
        assertTrue(app is App)
        report.append("Application: ${app.javaClass.name}\n")
        runBlocking { AuthenticationDataHandler(app).clear() }
        // the device's place, kept from an earlier run ("My activity" asks for its services there)
        LocationStorage(app).saveLocation(PositionCoordinates(36.75, 3.06))

        // The launcher: no session, so onboarding; its launch intent carries a loyalty offer link's offer id
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra(MelrivoFidelity.FIDELITY_INTENT_OFFER, "o-7")
        assertEquals(LoginActivity::class.java.name, launch.component!!.className)
        show(Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get())
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next(OnBoardingActivity::class.java)).setup().get()
        waitFor("the onboarding's +213 phone") { nodes(onboarding).any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.startsWith("+213") == true } }
        show(onboarding)
        nodes(onboarding).first { it.config.getOrNull(SemanticsProperties.TestTag) == "onBoardingLoginBtn" }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // The phone login: number, then the PIN the backend checks
        val auth = Robolectric.buildActivity(AuthActivity::class.java, next(AuthActivity::class.java)).setup().get()
        waitFor("the phone number screen") { auth.screen()?.javaClass?.simpleName == "PhoneNumberFragment" && auth.screen()?.view != null }
        val phone = auth.screen()!!.requireView()
        phone.findViewById<EditText>(IdRes.edit_text_phone_number).setText("555123456")
        // the user taps the Send button that a valid number shows
        val send = phone.findViewById<MaterialButton>(IdRes.button_send)
        waitFor("the send button shown and enabled") { send.isEnabled && send.isShown }
        show(auth)
        send.performClick()
        waitFor("the PIN screen") { auth.screen()?.javaClass?.simpleName == "PinCodeFragment" && auth.screen()?.view != null }
        show(auth)
        val pin = auth.screen()!!.requireView()
        // the PIN screen opens ready for the code (not in its loading state), which the user types in
        val pinInput = pin.findViewById<EditText>(IdRes.pin)
        assertTrue("PIN input enabled", pinInput.isEnabled)
        pinInput.onCreateInputConnection(EditorInfo())!!.commitText("482913", 1)
        pin.findViewById<MaterialButton>(IdRes.button_send).performClick()

        // Logged in: the offer that waited through the login opens over (started after: taken first) the dashboard,
        // its home the super-app home with the services the backend configures
        assertEquals("o-7", next(NavHostActivity::class.java).getStringExtra(MelrivoFidelity.FIDELITY_INTENT_OFFER))
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next(DashboardActivity::class.java)).setup().get()
        assertEquals("t-1", runBlocking { AuthenticationDataHandler(app).getToken() })
        val home = dashboard.supportFragmentManager.findFragmentById(com.melrivo.dashboard.R.id.fragment_container)
        assertTrue(home is HomeFragment2)
        waitFor("the dashboard's \"Rides\"") { nodes(dashboard).any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Rides" } }
        show(dashboard)
        // The login's session goes with the home's calls and with "My activity"'s, which the home's entry opens
        assertEquals("t-1", authorizations["/configuration"])
        HomeModule.getInstance().onRetry!!.invoke()
        Robolectric.buildActivity(UserActivity::class.java, next(UserActivity::class.java)).setup()
        waitFor("the active services asked with the token") { authorizations["/api/configuration/activity-active-services"] == "t-1" }
        File("target/start-screen.txt").writeText(report.toString())
        println(report)
    }

    companion object {
        /** The run's data: what the local backend answers, by path. */
        private val backend = mapOf(
            "/api/configuration/countries/otp-enabled" to """[{"name":"Algeria","dial_code":"+213","code":"DZ","otpEnabled":true}]""",
            "/auth/countries" to """[{"name":"Algeria","dial_code":"+213","code":"DZ","otpEnabled":true}]""",
            "/auth/request-pin" to """{"timer":60,"trustedDevice":false}""",
            "/auth/check-pin" to """{"token":"t-1","profileCompleted":true,"newUser":false,"userProfile":{"user":"u1","firstName":"Amine"}}""",
            "/public/api/v1/pub/b2c/rider/appdata/global" to """{"availableSmsCountry":[{"cca2":"DZ","country":"Algeria"}]}""",
            "/public/api/v1/b2c/rider/trips/v3/active-trip" to """{"trip":null}""",
            "/configuration" to """[{"_id":"services","class":"SERVICE_COMPONENT","services":[
                {"_id":"ride","platform":"MELRIVO_VTC","title":"Rides","icon":"","link":"","service":"ride","order":1},
                {"_id":"food","platform":"MELRIVO_EXPRESS","title":"Food","icon":"","link":"","service":"food","order":2}]}]""",
        )
        private val server = MockWebServer()
        private val authorizations = java.util.concurrent.ConcurrentHashMap<String, String>()

        /** The local backend, started before App starts, and App's base-URL settings pointed at it. */
        @BeforeClass @JvmStatic
        fun startTheBackend() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    request.getHeader("Authorization")?.let { authorizations[request.requestUrl!!.encodedPath] = it }
                    return backend[request.requestUrl!!.encodedPath]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
                }
            }
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            val url = server.url("/").toString()
            App.ONE_APP_URL = url; App.AUTH_URL = url; App.ADDRESS_URL = url; App.PROFILE_URL = url + "api/profile"
            App.LOYALTY_URL = url; App.PAYMENT_URL = url.removeSuffix("/"); App.WALLET_URL = url; App.YFS_URL = url
            App.EXPRESS_URL = url; App.EXPRESS_IMAGES_URL = url; App.EXPRESS_EPAY_URL = url; App.EXPRESS_TIPPING_EPAY_URL = url
            App.DARKSTORE_URL = url; App.VTC_URL = url; App.VTC_SOCKET_URL = url; App.DASHBOARD_URL = url
        }

        @AfterClass @JvmStatic
        fun stopTheBackend() = server.shutdown()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("$what not reached in 30 s", condition())
    }

    /** The next screen started of that class (others started on the way are passed over). */
    private fun next(screen: Class<out Activity>): Intent {
        var found: Intent? = null
        waitFor("${screen.simpleName} started") {
            while (found == null) found = (shadowOf(app).nextStartedActivity ?: break).takeIf { it.component?.className == screen.name }
            found != null
        }
        return found!!
    }

    private fun AuthActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(IdRes.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun show(activity: Activity) {
        screens++
        report.append("Screen $screens: ${activity.javaClass.name}\n")
        val root = activity.window.decorView
        texts(root, report)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen-$screens.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun walk(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(activity.window.decorView)
    }

    private fun texts(view: View, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.append("  ").append(view.text).append('\n')
        if (view is ViewRootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun semantics(node: SemanticsNode, out: StringBuilder) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.append("  ").append(it.text).append('\n') }
        node.children.forEach { semantics(it, out) }
    }
}
