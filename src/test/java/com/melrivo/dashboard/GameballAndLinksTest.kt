/*
 * Tests three dashboard paths on a dashboard built against a local MockWebServer: a Gameball
 * referral deep link, dynamic links routed to registered link handlers by their host, and the
 * states fetchData emits. setUp starts the server before building the host activity and the
 * dashboard, because buildDashboard reads the running server's URL. stop shuts the server down
 * after each test. The Gameball test resolves one argument from the dashboard's Koin application,
 * so it depends on buildDashboard having run in setUp.
 */
package com.melrivo.dashboard

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.account.profile.model.EntryPoint
import com.melrivo.dashboard.DashboardTestSupport.buildDashboard
import com.melrivo.dashboard.data.remote.model.FidelityConfig
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.dashboard.presentation.gameball.GameballManager
import com.melrivo.dashboard.domain.model.Result
import com.melrivo.dashboard.util.fetchData
import com.melrivo.dashboard.util.handleFirebaseDynamicLinks
import com.melrivo.link_handler.LinkHandler
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.IOException
import java.net.InetAddress

/** The Gameball referral from a deep link, deep links routed to the modules' handlers, and the fetch helper's states. */
@RunWith(RobolectricTestRunner::class)
class GameballAndLinksTest {
    private val server = MockWebServer()
    private lateinit var host: AppCompatActivity
    private lateinit var dashboard: MelrivoDashboard

    @Before
    fun setUp() {
        // Binds to loopback on port 0, so a free port is picked and the URL is read back from the
        // running server.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        dashboard = buildDashboard(host.application, server)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun referralLinkOpensGameballForTheRegisteredPlayer() = runBlocking {
        // Keys are given as country-code:value pairs. Once applyCountry("DZA") runs below, the
        // assertions expect the DZA pair to be the active one.
        val gameball = GameballManager.Builder().withApiKeys("DZA:api-dz").withSecretKeys("DZA:secret-dz")
            .withBannerImage("").build()
        // The referral list holds the two-letter code DZ, while applyCountry takes DZA. The test
        // expects the referral to be honoured with this pairing.
        gameball.applyFidelityConfig(FidelityConfig(enabledReferralCountries = listOf("DZ")), host)
        gameball.applyCountry("DZA", host)
        // The user id given here is the one the referral screen is expected to carry. The last
        // argument comes from the dashboard's Koin application, and the !! fails if buildDashboard
        // has not run.
        gameball.initProfile(UserProfile(userID = "player-7"), host, MelrivoDashboard.KoinHolder.koinApplication!!.koin.get())

        // This is an out-of-app referral link. The assertions that follow expect it to show the
        // referral details for player-7.
        gameball.handleDeepLink(host, "loyaltyapp://referral", EntryPoint.OutOfAppLink)

        val client = com.gameball.gameball.a.g(host)
        assertEquals("api-dz", client.apiKey)
        assertEquals("player-7" to "details_referral", client.lastShown)
    }

    @Test
    fun linkGoesToTheHandlerOfItsHost() {
        // Records each link the handler receives. handleLink returns the result of add, which is
        // true, so every link it gets counts as handled.
        val handled = mutableListOf<Uri>()
        dashboard.addLinkHandlers(listOf(object : LinkHandler {
            override val supportedHosts = listOf("express")
            override suspend fun handleLink(parent: Activity, link: Uri): Boolean = handled.add(link)
            override suspend fun handleData(data: Map<String, String>) = true
        }))
        var failed: Uri? = null

        host.handleFirebaseDynamicLinks(uri = Uri.parse("melrivo://express/store/12")) { failed = it }
        host.handleFirebaseDynamicLinks(uri = Uri.parse("melrivo://unknown/1")) { failed = it }
        // Drains pending main-looper work, so any handling the two calls scheduled has run before
        // both lists are checked.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(Uri.parse("melrivo://express/store/12")), handled)
        assertEquals(Uri.parse("melrivo://unknown/1"), failed)
    }

    @Test
    fun fetchDataEmitsLoadingThenTheCallsResultOrFailure() = runBlocking {
        // fetchData is called inside a flow builder, so it emits into that flow. toList gathers
        // Loading and then the block's result.
        val fetched = flow<Result<String>> { fetchData { Result.Success("home") } }.toList()
        // A thrown IOException is expected to become a single Failure after Loading, not to escape
        // the flow.
        val failed = flow<Result<String>> { fetchData { throw IOException("offline") } }.toList()

        assertEquals(listOf(Result.Loading, Result.Success("home")), fetched)
        assertEquals(listOf(Result.Loading, Result.Failure), failed)
    }
}
