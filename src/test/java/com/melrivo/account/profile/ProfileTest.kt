/*
 * Robolectric tests of the profile screen, profile editing and sign-up completion, all served by
 * one MockWebServer per test. Before each test the server starts, the Koin apps of the profile and
 * account SDKs are closed, and both SDKs are rebuilt on the server's profile URL. Most tests first
 * call loginFetchesProfile, which queues one profile and fetches it, leaving one recorded GET.
 * Tests that check a save drop that GET with takeRequest so their next takeRequest returns the PUT
 * they trigger. Screens are built from the intent the SDK starts on a bare host activity, and
 * waitFor polls the main looper until the UI or the server reaches the awaited state.
 */
package com.melrivo.account.profile

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.melrivo.account.StringResources
import com.melrivo.account.ViewIds
import com.melrivo.account.profile.ui.activities.CompleteSignUpActivity
import com.melrivo.account.profile.ui.activities.CompleteWithNameOnlyActivity
import com.melrivo.account.profile.ui.activities.ProfileActivity
import com.melrivo.account.profile.ui.activities.UpdateProfileActivity
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress

/** The profile screen, editing it and completing sign-up, on MelrivoProfile/MelrivoAccount. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * A fresh test instance per test means a fresh server, started in start and shut down in stop.
     */
    private val server = MockWebServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The host is lazy, so it is only built when a test opens a screen through the SDK. The intent
     * it records as its next started activity is what each screen is built from.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun start() {
        // The server must be started before the URL is read, because the URL needs the bound port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = server.url("/api/profile").toString()
        // The SDKs' shared Koin modules keep the singles of the instances App built until those close.
        MelrivoProfile.MyKoinContext.koinApp?.close()
        MelrivoAccount.KoinHolder.koinApp?.close()
        // Both SDKs use the same profile URL. The "9.1" given to the account SDK is the version
        // the profile screen test expects to see.
        MelrivoProfile.Builder(app).okHttpClient(OkHttpClient()).profileUrl(url).build()
        MelrivoAccount.Builder(app).withOkHttpClient(OkHttpClient()).withProfileUrl(url).withSuperAppVersion("9.1").build()
    }

    @After
    fun stop() = server.shutdown()

    /** As LoginViewModel does after login: the profile is fetched and kept for the screens. */
    private fun loginFetchesProfile() {
        // One body is queued for the one GET; waitFor returns as soon as either callback sets
        // fetched.
        server.enqueue(MockResponse().setBody(PROFILE))
        var fetched: Any? = null
        // Success stores the profile and failure stores an "error:" string. A failed fetch
        // therefore fails the type check below and shows its message.
        MelrivoProfile.getInstance().getUserProfile({ fetched = it }, { fetched = "error: $it" })
        waitFor("the profile fetched") { fetched != null }
        assertTrue("$fetched", fetched is com.melrivo.account.profile.model.UserProfile)
    }

    @Test
    fun profileScreenShowsTheUserFetchedAtLogin() {
        loginFetchesProfile()

        // As the dashboard opens it.
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()

        // The name comes from the profile fetched at login and may be bound after setup, hence the
        // polling.
        waitFor("the name \"Amine\" shown") { activity.findViewById<TextView>(ViewIds.text_name).text.toString() == "Amine" }
        assertEquals("Melrivo version 9.1", activity.findViewById<TextView>(ViewIds.tv_app_version).text.toString())

        // the header's name, phone and rating and the version read apart, one below the other, inside the window
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) // a frame: the texts just set laid out
        val shown = listOf(ViewIds.text_name, ViewIds.text_phone, ViewIds.text_rating, ViewIds.tv_app_version)
            .map { activity.findViewById<TextView>(it) }
        // Each rect is the view's window position plus its size; a view at (16, 40) that is 200x30
        // gives Rect(16, 40, 216, 70).
        val rects = shown.map { view ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            android.graphics.Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        }
        val window = activity.window.decorView
        // Three checks must hold: every view is shown, every rect is non-empty and inside the
        // decor view, and zipWithNext's pairs (name, phone), (phone, rating) and (rating, version)
        // each have the upper bottom at or above the lower top.
        assertTrue("${shown.map { it.text }} at $rects in ${window.width}x${window.height}", shown.all { it.isShown } &&
            rects.all { !it.isEmpty && it.left >= 0 && it.top >= 0 && it.right <= window.width && it.bottom <= window.height } &&
            rects.zipWithNext().all { (above, below) -> above.bottom <= below.top })
    }

    @Test
    fun completeSignUpOpensUnderItsTitledToolbarAndATapOnSaveSendsTheForm() {
        loginFetchesProfile()
        // Drops the login GET so the later takeRequest returns the save.
        server.takeRequest()
        // As LoginActivity opens it for a profile without a name.
        MelrivoProfile.getInstance().startCompleteProfileStep(host, onCompleteSignUpListener = object : CompleteSignUpListener {
            override fun onCompleteSignUpProfile() {}
            override fun onCancelSignUpProfile() {}
        })
        val activity = Robolectric.buildActivity(CompleteSignUpActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertEquals("Create profile", activity.findViewById<TextView>(ViewIds.toolbarTitle).text.toString())

        // the form filled, a finger on Save (no toolbar over it) sends the profile
        activity.findViewById<EditText>(ViewIds.editFirstName).setText("Amine")
        activity.findViewById<EditText>(ViewIds.editLastName).setText("Haddad")
        activity.findViewById<EditText>(ViewIds.editEmail).setText("amine@example.com")
        // The body is queued before the tap so the PUT gets a profile back.
        server.enqueue(MockResponse().setBody(PROFILE))
        ShadowLooper.idleMainLooper()
        val save = activity.findViewById<View>(ViewIds.btnSave)
        // Save ends the form, below the fold of the test's 320x470 window: the form is scrolled to it first
        activity.findViewById<View>(ViewIds.main).scrollTo(0, save.bottom)
        ShadowLooper.idleMainLooper()
        val at = IntArray(2).also { save.getLocationInWindow(it) }
        // A DOWN and an UP are sent at the button's centre through the decor view, unlike
        // performClick. Any view lying over Save would take the touch, and the request count would
        // stay at one.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, at[0] + save.width / 2f, at[1] + save.height / 2f, 0))
        }
        // Two requests means the login GET plus the PUT from Save.
        waitFor("a second request") { server.requestCount == 2 }
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"firstname\":\"Amine\"") && body.contains("\"lastname\":\"Haddad\""))
    }

    @Test
    fun completeSignUpHelpShowsTheReferralTipInWhite() {
        loginFetchesProfile()
        MelrivoProfile.getInstance().startCompleteProfileStep(host, onCompleteSignUpListener = object : CompleteSignUpListener {
            override fun onCompleteSignUpProfile() {}
            override fun onCancelSignUpProfile() {}
        })
        val activity = Robolectric.buildActivity(CompleteSignUpActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        activity.findViewById<View>(ViewIds.imgHelpReferral).performClick()
        ShadowLooper.idleMainLooper()

        // The tip opens in a popup window of its own.
        val global = Class.forName("android.view.WindowManagerGlobal")
        // Reads WindowManagerGlobal's private mViews list by reflection: the root view of every
        // added window, including popups outside the activity's own window.
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Returns a view followed by all its descendants, depth first.
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        // last picks the match from the most recently added window if the string shows in more
        // than one place.
        val tip = windows.filterIsInstance<View>().flatMap { views(it) }.filterIsInstance<TextView>()
            .last { it.text.toString() == activity.getString(StringResources.referral_help) }
        // Both sides are resolved colour ints.
        assertEquals(activity.getColor(com.melrivo.account.R.color.greyscale_0), tip.currentTextColor)
    }

    @Test
    fun updateProfileSendsTheNewNameAndCloses() {
        loginFetchesProfile()
        server.takeRequest()
        // This screen is opened through the account SDK rather than the profile SDK; its intent
        // still comes from host.
        MelrivoAccount.getInstance().openUpdateProfile(host)
        val controller = Robolectric.buildActivity(UpdateProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller.get()
        val firstName = activity.findViewById<TextInputLayout>(ViewIds.text_input_layout_first_name).editText!!
        // The form is prefilled from the profile fetched at login, possibly after setup.
        waitFor("the first name \"Amine\" filled in") { firstName.text.toString() == "Amine" }

        // The PUT is answered with the profile under the new name.
        server.enqueue(MockResponse().setBody(PROFILE.replace("Amine", "Sara")))
        firstName.setText("Sara")
        activity.findViewById<Button>(ViewIds.btnSave).performClick()

        waitFor("a second request") { server.requestCount == 2 }
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertTrue(request.body.readUtf8().contains("\"firstname\":\"Sara\""))
        waitFor("the screen finishing") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun completeWithNameOnlySavesTheNameThenOpensTheLink() {
        loginFetchesProfile()
        server.takeRequest()
        val opened = mutableListOf<Uri?>()
        // Records every URI the SDK reports; the final assertion requires exactly this one link,
        // once.
        MelrivoAccount.getInstance().setOnUriClickListener { _, uri -> opened += uri }
        val link = Uri.parse("melrivo://wallet")

        // As DeepLinkSetup opens it for a link that needs a name.
        MelrivoAccount.getInstance().openCompleteWithNameOnly(host, false, link)
        val activity = Robolectric.buildActivity(CompleteWithNameOnlyActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        server.enqueue(MockResponse().setBody(PROFILE.replace("Amine", "Yacine")))
        // The name is typed with surrounding spaces, and the body check expects it without them.
        activity.findViewById<EditText>(ViewIds.editFirstName).setText(" Yacine ")
        activity.findViewById<Button>(ViewIds.button_submit).performClick()

        waitFor("a second request") { server.requestCount == 2 }
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        // This exact substring also requires phone to be serialized immediately before firstname.
        assertTrue(request.body.readUtf8().contains("\"phone\":\"+213555123456\",\"firstname\":\"Yacine\""))
        waitFor("the screen finishing") { activity.isFinishing }
        assertEquals(listOf(link), opened)
    }

    /**
     * The same 30 s polling as the other tests. The failure message adds the request count, which
     * tells a request never sent from a UI never updated.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("$what not reached in 30 s, ${server.requestCount} requests", condition())
    }

    companion object {
        /**
         * Tests derive other profiles with replace, which changes every occurrence, so full_name
         * changes along with firstname.
         */
        const val PROFILE = """{"user":"u1","phone":"+213555123456","email":"amine@example.com","firstname":"Amine",
            "lastname":"Haddad","full_name":"Amine Haddad","gender":"HOMME","rating":4.8}"""
    }
}
