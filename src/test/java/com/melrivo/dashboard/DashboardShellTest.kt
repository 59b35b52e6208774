package com.melrivo.dashboard

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melrivo.account.profile.MelrivoProfile
import com.melrivo.account.profile.model.SectionItem
import com.melrivo.account.profile.ui.activities.ProfileActivity
import com.melrivo.assistance.ui.activities.AssistanceMainActivity
import com.melrivo.dashboard.DashboardTestSupport.buildDashboard
import com.melrivo.dashboard.DashboardTestSupport.buildVtc
import com.melrivo.dashboard.ui.activties.DashboardActivity
import com.melrivo.notification_center.MelrivoNotificationCenter
import com.melrivo.notification_center.view.notification_list.NotificationListActivity
import com.melrivo.triphistory.ui.tripHistory.TripHistoryActivity
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.ui.fragments.MainFragment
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
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** Job 27: the main shell (home, tabs, profile menu, notifications entry), opened as LoginActivity opens it. */
@RunWith(RobolectricTestRunner::class)
class DashboardShellTest {
    private val server = MockWebServer()
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = request.path.orEmpty().let { path ->
                when {
                    path.contains("active-trip") -> MockResponse().setBody("""{"trip":null}""")
                    path.startsWith("/coupons/validate") -> MockResponse().setBody("[]")
                    path.startsWith("/coupons/published") -> MockResponse().setBody("""[{"_id":"c-1","codeName":"RIDE50","isValid":true,
                        "startDate":"2020-01-01T00:00:00","endDate":"2099-01-01T00:00:00","percentage":50}]""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The inbox facade keeps the Koin application of its first build (App's): started afresh on this server.
        MelrivoNotificationCenter.MyKoinContext.koinApp?.close()
        MelrivoNotificationCenter.MyKoinContext.koinApp = null
        MelrivoNotificationCenter.Builder(host.application).okHttpClient(OkHttpClient()).baseUrl(server.url("/").toString()).build()
        buildVtc(host.application, server)
        buildDashboard(host.application, server)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun shellShowsTheRideHomeAndOpensTabsProfileMenuAndNotifications() {
        MelrivoDashboard.getInstance().start(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, intent.component?.className)
        val shell = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        assertTrue(shell.supportFragmentManager.findFragmentById(R.id.nav_host_container) is MainFragment)

        // The coupon sync answered by the backend shows as the offers tab's badge; the tab opens the inbox.
        val navView = shell.findViewById<BottomNavigationView>(R.id.nav_view)
        val deadline = System.currentTimeMillis() + 20_000
        while (navView.getBadge(R.id.navigation_offers)?.number != 1 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(30)
        }
        assertEquals(1, navView.getBadge(R.id.navigation_offers)?.number)
        navView.selectedItemId = R.id.navigation_offers
        assertEquals(NotificationListActivity::class.java.name, shadowOf(shell).nextStartedActivity.component?.className)
        navView.selectedItemId = R.id.navigation_assistance
        assertEquals(AssistanceMainActivity::class.java.name, shadowOf(shell).nextStartedActivity.component?.className)

        // The ride home's user button opens the profile with the shell's menu, whose rows the shell handles.
        MelrivoVtc.getInstance().onUserButtonClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(shell).nextStartedActivity.component?.className)
        val trips = MelrivoProfile.getInstance().sections!!.flatMap { it.rows }
            .filterIsInstance<SectionItem.SectionRow>().single { it.id == DashboardActivity.TRIPS_ID }
        MelrivoProfile.getInstance().rowClickListener!!.onRowClick(shell, trips)
        ShadowLooper.idleMainLooper()
        assertEquals(TripHistoryActivity::class.java.name, shadowOf(shell).nextStartedActivity.component?.className)
    }
}
