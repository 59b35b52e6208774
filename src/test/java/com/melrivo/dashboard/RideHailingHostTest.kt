/*
 * Opens RideHailingActivity with the dashboard, the ride SDK and the notification center all
 * pointed at one MockWebServer. It checks that the ride home and its start sheet appear, that the
 * SDK's session handlers start the shell's screens, and that back closes the host. The dispatcher
 * answers the paths the ride home asks for with empty data and records every path, so a wait can
 * check which calls were made. setUp builds the SDK, then rebuilds the notification center, then
 * builds the dashboard. await drains the main looper until a condition holds or 30 seconds pass.
 */
package com.melrivo.dashboard

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.account.profile.ui.activities.ProfileActivity
import com.melrivo.dashboard.DashboardTestSupport.buildDashboard
import com.melrivo.dashboard.DashboardTestSupport.buildVtc
import com.melrivo.dashboard.presentation.ridehailing.RideHailingActivity
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.ui.NotificationListActivity
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.ui.common.MainFragment
import com.melrivo.vtcservice.ui.start.StartFragment
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** The ride-hailing host, opened as the home's ride tile opens it, shows vtcservice's ride home and its start sheet. */
@RunWith(RobolectricTestRunner::class)
class RideHailingHostTest {
    /**
     * Written on the server's dispatch thread and read on the test thread, hence a copy-on-write
     * list.
     */
    private val paths = CopyOnWriteArrayList<String>()
    private val server = MockWebServer()
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        // Requests are matched by path substring or prefix. Any other path gets an empty JSON
        // object rather than an error status.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.path.orEmpty()
                return when {
                    // With no active trip, the ride home is expected to stay on its start sheet.
                    request.path.orEmpty().contains("active-trip") -> MockResponse().setBody("""{"trip":null}""")
                    request.path.orEmpty().contains("services/icons") -> MockResponse().setBody("""{"services_icons":[],"map_icons":{"mapIcons":[]}}""")
                    request.path.orEmpty().startsWith("/api/coupons") -> MockResponse().setBody("""{"success":true,"coupons":[]}""")
                    else -> MockResponse().setBody("{}")
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val url = server.url("/").toString()
        buildVtc(host.application, server)
        // The promotions facade keeps the Koin application of its first build (App's): started afresh on this server.
        NotificationCenter.KoinHolder.koinApp?.close()
        // Nulling the holder after closing it lets the Builder below create a new Koin application
        // on this server's URL.
        NotificationCenter.KoinHolder.koinApp = null
        NotificationCenter.Builder(host.application).withOkHttpClient(OkHttpClient()).withBaseUrl(url)
            .withSuperAppBaseUrl(url).withVtcBaseUrl(url).build()
        buildDashboard(host.application, server)
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Polls check and fails with what once 30 seconds have passed. Each round idles the main
     * looper so posted work and fragment transactions run, then sleeps 20 ms so responses from the
     * server thread can arrive.
     */
    private fun await(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!check()) {
            assertTrue(what, System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun rideHomeRunsInTheHostAndItsHandlersOpenTheShellScreens() {
        val activity = Robolectric.buildActivity(RideHailingActivity::class.java, RideHailingActivity.createIntent(host)).setup().get()

        // The ride home is expected in the host's mainFragment container.
        val rideHome = activity.supportFragmentManager.findFragmentById(ViewIds.mainFragment)
        assertTrue(rideHome is MainFragment)
        // The start sheet is a child fragment of the ride home that is not added at once, so the
        // test waits for it.
        await("start sheet shown") { rideHome!!.childFragmentManager.fragments.any { it is StartFragment && it.isAdded } }
        // The message is built when the wait begins, so on a timeout it shows the paths recorded
        // at that moment.
        await("active trip asked: $paths") { paths.any { it.contains("active-trip") } }
        // The SDK's session manager holds the handlers that the host installed. onConfirm is
        // expected to open the notification list and onClose the profile, each from this activity.
        val handlers = MelrivoVtc.getInstance().sessionManager
        handlers.onConfirm()
        assertEquals(NotificationListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        handlers.onClose()
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Back on the ride home hands over to the host's onRetry, which closes it.
        activity.onBackPressedDispatcher.onBackPressed()
        // Finishing is not immediate after back is dispatched, so the test waits for isFinishing.
        await("back closes the host") { activity.isFinishing }
    }
}
