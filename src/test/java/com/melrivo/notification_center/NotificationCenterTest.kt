/*
 * Exercises the notification centre's two facades end to end against one local web server. Before
 * each test both facades are rebuilt; the test then opens an inbox, detail sheet or promotions
 * screen, or calls synchronize and the repository directly, and polls until the expected text
 * shows. The server is started once for the class and answers by path alone, so every coupon
 * request gets the same single coupon. The coupon store outlives each test, so a test that adds
 * coupons clears the store before it ends.
 */
package com.melrivo.notification_center

import android.Manifest
import android.app.Application
import android.location.LocationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.example.melrivo_banner.MelrivoBanner
import com.melrivo.notification_center.model.DataState
import com.melrivo.notification_center.repository.NotificationRepository
import com.melrivo.notification_center.superapp.ui.PromotionsActivity
import com.melrivo.notification_center.ui.NotificationListActivity
import com.melrivo.notification_center.ui.notification_detail.NotificationDetailFragment
import com.melrivo.notification_center.view.notification_detail.NotificationDetailBottomSheet
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.location.model.PositionCoordinates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress

/**
 * The notification centre: coupon inboxes, promotions and the coupon sync, with their
 * backends on a local server.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    /**
     * The Robolectric application context, shared by the facades, the location storage and the
     * intents below.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun buildWithLocalServer() {
        // The facades keep the Koin application of their first build (App's), whose module objects hold
        // its singletons until it is closed; a test starts them afresh.
        NotificationCenter.KoinHolder.koinApp?.close()
        // Both holders are set to null after closing, so the builds below start with no Koin
        // application held.
        NotificationCenter.KoinHolder.koinApp = null
        MelrivoNotificationCenter.MyKoinContext.koinApp?.close()
        MelrivoNotificationCenter.MyKoinContext.koinApp = null
        // The newer facade gets three base URLs on the same server; the vtc one carries the /vtc/
        // prefix that the dispatcher matches.
        NotificationCenter.Builder(app).withOkHttpClient(OkHttpClient()).withBaseUrl(server.url("/").toString())
            .withSuperAppBaseUrl(server.url("/").toString()).withVtcBaseUrl(server.url("/vtc/").toString()).build()
        // The legacy facade is pointed only at the /vtc/ paths, where coupons/published returns
        // the coupon.
        MelrivoNotificationCenter.Builder(app).okHttpClient(OkHttpClient()).baseUrl(server.url("/vtc/").toString()).build()
    }

    companion object {
        /**
         * One coupon, id c-1 and code RIDE50; its end date falls in 2099, which is why the date
         * assertion looks for 209.
         */
        private const val COUPON = """{"_id":"c-1","codeName":"RIDE50","isValid":true,"showExpiryDate":true,
            "startDate":"2020-01-01T00:00:00","endDate":"2099-01-01T00:00:00","percentage":50,"currency":"DZD",
            "description":{"title":{"en":"Half price rides"},"body":{"en":"50% off your next ride"}}}"""

        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // The query string is stripped before matching, so a path gets the same reply
                // whatever parameters it carries; any other path gets 404.
                override fun dispatch(request: RecordedRequest): MockResponse = when (request.path?.substringBefore('?')) {
                    "/vtc/coupons/validate" -> MockResponse().setBody("[]")
                    "/vtc/coupons/published" -> MockResponse().setBody("[$COUPON]")
                    "/api/coupons" -> MockResponse().setBody("""{"success":true,"coupons":[$COUPON]}""")
                    "/api/configuration/active-services" -> MockResponse().setBody("""{"success":true,"activeServices":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
            // Port 0 lets the system choose a free port; server.url then builds URLs on that port.
            start(InetAddress.getByName("127.0.0.1"), 0)
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.shutdown()
    }

    /**
     * Collects the text of every TextView under view, depth first; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls for up to 30 s: each pass runs the main looper's queued work, re-reads the texts and
     * sleeps 25 ms so background loads can finish. root is a function so the view is fetched again
     * on each pass. Returns all texts once any of them contains text; otherwise it throws with the
     * texts last seen.
     */
    private fun waitFor(root: () -> View, text: String): List<String> {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (texts(root()).any { it.contains(text) }) return texts(root())
            Thread.sleep(25)
        }
        throw AssertionError("\"$text\" never showed in 30 s: " + texts(root()))
    }

    /**
     * Shows the sheet in a fresh activity and runs the looper, so its view exists before
     * requireView is called.
     */
    private fun showSheet(sheet: DialogFragment): View {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        sheet.show(host.supportFragmentManager, "sheet")
        ShadowLooper.idleMainLooper()
        return sheet.requireView()
    }

    @Test
    fun couponInboxListsTheSyncedCouponsAndShowsOneInItsDetailSheet() {
        // HomeFragment2 and RideHailingActivity open the inbox with a plain intent.
        val inbox = Robolectric.buildActivity(NotificationListActivity::class.java, Intent(app, NotificationListActivity::class.java)).setup().get()
        // waitFor only needs a substring, while this assertion needs a TextView whose whole text
        // is RIDE50.
        waitFor({ inbox.window.decorView }, "RIDE50").let { assertTrue(it.toString(), it.contains("RIDE50")) }

        // RideHailingActivity shows a coupon's details from its id.
        val detail = showSheet(NotificationDetailFragment.newInstance("c-1"))
        assertTrue(waitFor({ detail }, "RIDE50").containsAll(listOf("RIDE50", "50% off your next ride")))
    }

    @Test
    fun legacyInboxListsTheSyncedCouponsAndItsDetailSheetShowsOne() {
        // DashboardActivity's offers tab opens the legacy inbox with a plain intent.
        val intent = Intent(app, com.melrivo.notification_center.view.notification_list.NotificationListActivity::class.java)
        val inbox = Robolectric.buildActivity(com.melrivo.notification_center.view.notification_list.NotificationListActivity::class.java, intent).setup().get()
        // The legacy activity hosts its list in a fragment under notificationListFragment.
        assertTrue(inbox.supportFragmentManager.findFragmentById(R.id.notificationListFragment)
            is com.melrivo.notification_center.view.notification_list.NotificationListFragment)
        waitFor({ inbox.window.decorView }, "RIDE50").let { assertTrue(it.toString(), it.contains("RIDE50")) }

        // DashboardActivity opens the legacy sheet with the coupon id.
        val detail = showSheet(NotificationDetailBottomSheet.newInstance("c-1"))
        assertTrue(waitFor({ detail }, "RIDE50").containsAll(listOf("RIDE50", "Half price rides", "50% off your next ride")))
    }

    @Test
    fun bothCouponDetailSheetsShowTheTitleAsTitleAndTheEndDateAsDate() {
        // Synchronizing first puts c-1 in the store before either sheet looks it up by id; first
        // suspends until a Success state is emitted.
        runBlocking { MelrivoNotificationCenter.getInstance().synchronize().first { it is DataState.Success } }
        for (sheet in listOf(NotificationDetailFragment.newInstance("c-1"), NotificationDetailBottomSheet.newInstance("c-1"))) {
            val detail = showSheet(sheet)
            waitFor({ detail }, "RIDE50")
            assertEquals("Half price rides", detail.findViewById<TextView>(R.id.txtTitle).text.toString())
            // Any shown date that includes the year 2099 contains 209.
            assertTrue(detail.findViewById<TextView>(R.id.txtDateValue).text.contains("209"))
        }
    }

    @Test
    fun promotionsScreenListsThePromotionsOfTheSuperAppBackend() {
        // Promotions are offered for the user's stored location, with location on and allowed.
        LocationStorage(app).saveLocation(PositionCoordinates(36.75, 3.06))
        // Robolectric shadows grant both location permissions and enable the GPS provider.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NotificationCenter.requireInstance().openPromotions(host)
        // openPromotions only starts an intent; the test reads it from the host's shadow and
        // builds the activity itself.
        val promotions = Robolectric.buildActivity(PromotionsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Here any text containing RIDE50 passes, unlike the exact match in the inbox tests.
        waitFor({ promotions.window.decorView }, "RIDE50").let { assertTrue(it.toString(), it.any { text -> text.contains("RIDE50") }) }
    }

    @Test
    fun deactivatingOneOfTwoCouponsKeepsBothStoredNeitherActive(): Unit = runBlocking {
        // The legacy inbox and detail sheet deactivate through the repository the legacy facade builds.
        val repository = MelrivoNotificationCenter.MyKoinContext.koinApp!!.koin.get<NotificationRepository>()
        MelrivoNotificationCenter.getInstance().synchronize().first { it is DataState.Success }
        // The second coupon copies c-1 with a new id and code, so the store holds two coupons.
        repository.insertCoupon(repository.notificationDataHandler.getCoupon("c-1")!!.copy(id = "c-2", codeName = "RIDE20"))
        repository.activate("c-2")
        repository.deactivate()
        // Activating c-2 and then calling deactivate must leave both coupons stored, each with
        // isActive false.
        assertEquals(mapOf("c-1" to false, "c-2" to false), repository.getAllCoupons().associate { it.id to it.isActive })
        // The store outlives the test: the other tests find the synced coupon alone.
        repository.notificationDataHandler.raz()
    }

    @Test
    fun synchronizeStoresTheCouponsAndShowBannerBuildsTheBanner() {
        // The first Success state carries the coupons parsed from the server's reply, here only
        // RIDE50.
        val synced = runBlocking { MelrivoNotificationCenter.getInstance().synchronize().first { it is DataState.Success } }
        assertEquals(listOf("RIDE50"), (synced as DataState.Success).data.map { it.codeName })
        // runCatching turns a throwing requireInstance into null, so before is null when no banner
        // existed yet.
        val before = runCatching { MelrivoBanner.requireInstance() }.getOrNull()
        NotificationCenter.requireInstance().showBanner()
        // showBanner must leave a banner instance other than any earlier one.
        assertNotSame(before, MelrivoBanner.requireInstance())
    }
}
