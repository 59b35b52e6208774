/*
 * Runs the help center against a local backend: before each test the SDK is rebuilt with a
 * Retrofit aimed at one class-wide mock server, and each screen is then built from its intent or
 * class. Each test waits for a known text to appear, clicks a row by its text and checks the
 * intent the screen starts. The server routes by path and can hold back the help data on a latch,
 * so a test can see the loading state. waitFor, views, texts and click walk the decor view tree to
 * find texts and clickable rows.
 */
package com.melrivo.assistance

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.melrivo.assistance.ui.activities.AssistanceFaqActivity
import com.melrivo.assistance.ui.activities.AssistanceMainActivity
import com.melrivo.assistance.ui.activities.ContactUsActivity
import com.melrivo.assistance.ui.activities.FacebookLinksActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The help center, started through MelrivoAssistance.startAssistanceActivity, with its
 * backend on a local server.
 */
@RunWith(RobolectricTestRunner::class)
class AssistanceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    @Before
    fun buildWithLocalServer() {
        // The SDK keeps the Koin application of its first build (App's); a test starts it afresh.
        MelrivoAssistance.KoinHolder.koinApplication = null
        // Every test gets a fresh SDK instance whose Retrofit points at the running server's root,
        // so the relative API paths land on the dispatcher's cases.
        MelrivoAssistance.Builder(app).withRetrofit(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        ).build()
    }

    companion object {
        // One server for the class: the SDK's Koin modules are process-wide objects whose singletons
        // (the repository and its service) outlive a test.
        // While set, the help data is answered only once it is counted down.
        @Volatile private var held: CountDownLatch? = null
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // The app data answer is built on the server's thread; while held is set, that
                // thread waits up to 30 s on the latch before sending, and after a timeout it
                // sends anyway.
                override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                    "/public/api/v1/b2c/rider/Appdata" -> MockResponse().apply { held?.await(30, TimeUnit.SECONDS) }.setBody(
                        """{"csPhones":[{"country":"MA","data":["+212522000000","help@melrivo.example"]}],
                            "faq":[{"country":"DZ","data":"https://faq.example/dz"}]}"""
                    )
                    "/public/api/v1/pub/b2c/rider/appdata/global" -> MockResponse().setBody(
                        """{"facebookPagesLink":[{"country":"Tunisia","cca2":"TN","data":"https://facebook.example/tn"}]}"""
                    )
                    else -> MockResponse().setResponseCode(404)
                }
            }
            // Port 0 takes any free port; server.url then carries that port.
            start(InetAddress.getByName("127.0.0.1"), 0)
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.shutdown()
    }

    @Test
    fun helpCenterHomeOpensItsSections() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MelrivoAssistance.requireInstance().startAssistanceActivity(host)
        val intent = shadowOf(host).nextStartedActivity
        // Robolectric records started activities without launching them, so the main screen is
        // built by hand from the recorded intent.
        val main = Robolectric.buildActivity(AssistanceMainActivity::class.java, intent).setup().get()
        // "Website" is the text this test waits on before checking the other labels.
        val root = waitFor(main, "Website")
        assertTrue(texts(root).containsAll(listOf("Help", "Chat with us", "Contact us", "FAQ", "Facebook")))

        click(root, "FAQ")
        // Each click only records an intent, so nextStartedActivity gives the one started by the
        // click just made.
        assertEquals(AssistanceFaqActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(root, "Contact us")
        assertEquals(ContactUsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(root, "Facebook")
        assertEquals(FacebookLinksActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(root, "Website")
        assertEquals("https://www.company-site.example/", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun faqListsCountriesAndOpensTheirPage() {
        val faq = Robolectric.buildActivity(AssistanceFaqActivity::class.java).setup().get()
        // The FAQ data carries the code "DZ" and the screen shows "Algeria", so the wait is on the
        // country name.
        val root = waitFor(faq, "Algeria")
        click(root, "Algeria")
        val opened = shadowOf(faq).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://faq.example/dz", opened.dataString)
    }

    @Test
    fun faqSpinsWhileItsListLoads() {
        // Setting held before building the activity makes the FAQ request wait on this latch.
        val gate = CountDownLatch(1).also { held = it }
        try {
            val faq = Robolectric.buildActivity(AssistanceFaqActivity::class.java).setup().get()
            // single() fails unless the screen has exactly one SwipeRefreshLayout.
            val spinner = views(faq.window.decorView).filterIsInstance<SwipeRefreshLayout>().single()
            val end = System.currentTimeMillis() + 10_000
            // Polls for up to 10 s; each pass runs main-looper tasks for 20 ms, then sleeps so the
            // network thread can move.
            while (!spinner.isRefreshing && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertTrue("no spinner while the request is in flight", spinner.isRefreshing)
            // Releasing the latch lets the held answer go out; the list then loads and the spinner
            // must stop.
            gate.countDown()
            waitFor(faq, "Algeria")
            assertFalse(spinner.isRefreshing)
        } finally {
            // Clearing held before the countDown stops later requests from waiting, and the
            // countDown frees a server thread still parked if an assertion failed.
            held = null
            gate.countDown()
        }
    }

    @Test
    fun contactUsListsPhonesAndDials() {
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // The contact data lists the phone and the e-mail under "MA", which the screen shows as
        // "Morocco".
        val root = waitFor(contact, "+212522000000")
        assertTrue(texts(root).containsAll(listOf("Contact us", "Morocco", "help@melrivo.example")))
        click(root, "+212522000000")
        val dial = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Clicking the number opens the dialer with a tel: URI built from it, and does not place a
        // call.
        assertEquals("tel:+212522000000", dial.dataString)
    }

    @Test
    fun facebookLinksOpenTheCountryPage() {
        val links = Robolectric.buildActivity(FacebookLinksActivity::class.java).setup().get()
        val root = waitFor(links, "Tunisia")
        click(root, "Tunisia")
        assertEquals("https://facebook.example/tn", shadowOf(links).nextStartedActivity.dataString)
    }

    /**
     * Polls for up to 30 s. Each pass runs main-looper tasks, then measures and lays out the decor
     * view at 1080×2340 so views that add their children during layout have them before the texts
     * are read.
     */
    private fun waitFor(activity: Activity, text: String): View {
        val root = activity.window.decorView
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2340)
            if (text in texts(root)) return root
            Thread.sleep(50)
        }
        // The message lists every text seen on the last pass, to show what the screen held.
        throw AssertionError("no \"$text\" after 30 s in " + texts(root))
    }

    /**
     * Depth-first and in pre-order: the view itself, then each child's subtree in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Reads every TextView, including subclasses such as buttons, whether or not it is visible.
     */
    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Clicks the first TextView whose text matches exactly; first() throws if none does.
     */
    private fun click(root: View, text: String) {
        var view: View? = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        // The label itself often has no listener, so the walk climbs to the nearest ancestor that
        // has one, such as the row; view!! throws if none does.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        // Runs the tasks the click posted, so the activity start is recorded before the caller
        // reads it.
        ShadowLooper.idleMainLooper()
    }
}
