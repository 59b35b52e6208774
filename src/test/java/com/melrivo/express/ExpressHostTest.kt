package com.melrivo.express

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.shadows.ShadowChoreographer
import java.util.concurrent.TimeUnit
import androidx.test.core.app.ApplicationProvider
import com.melrivo.darkstore.AppConfig
import com.melrivo.express.domain.models.Destination
import com.melrivo.express.ui.MelrivoExpressActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.melrivo.client.App
import com.melrivo.express_cart.ExpressBackend
import com.melrivo.express_cart.signIn
import com.melrivo.client.DaggerAppComponent
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.interactor.DarkStoreInteractor
import com.melrivo.express_common.ui.common.DarkStoreActivity

/**
 * Jobs 96-98, on App (the Hilt application, DaggerAppComponent): MelrivoExpress, which App builds, opens the
 * express host on the start route it is given, and an express push becomes a melrivo.express:// link that the host
 * opens. The express backend is a MockWebServer that App's EXPRESS_URL setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressHostTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun startExpressOpensTheHostOnItsStartRoute() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MelrivoExpress.getInstance().startExpress(host, Destination.OrderTracking("o1"), "212", "600000000")

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MelrivoExpressActivity::class.java.name, intent.component!!.className)
        assertEquals("600000000", intent.getStringExtra("auth_phone_number"))
        // The host reads the route and its order id from the intent (and keeps them for a restart).
        val activity = Robolectric.buildActivity(MelrivoExpressActivity::class.java, intent).create().get()
        assertEquals("home_order_tracking", activity.model.startRoute)
        assertEquals("""{"express_start_route_order_id":"o1"}""", activity.model.startRouteParams)
    }

    @Test
    fun anOrderPushOpensItsTrackingInTheHost() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val handler = MelrivoExpress.getInstance().linkHandler
        // Not an express message: left to the other handlers.
        assertFalse(runBlocking { handler.handleData(mapOf("type" to "ride")) })

        assertTrue(runBlocking { handler.handleData(mapOf("action" to "RESTAURANT_ACCEPTED", "order_id" to "o7")) })
        val manager = app.getSystemService(NotificationManager::class.java)
        waitFor { shadowOf(manager).allNotifications.isNotEmpty() }
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("melrivo_express_orders_channel", notification.channelId)
        val link = shadowOf(notification.contentIntent).savedIntent
        assertEquals("melrivo.express://app/track_order/o7", link.data.toString())
        // The link resolves to the express host, whose navigation routes it.
        val target = app.packageManager.resolveActivity(Intent(link).setPackage(app.packageName), 0)!!
        assertEquals(MelrivoExpressActivity::class.java.name, target.activityInfo.name)
    }

    /** Job 98: express opens a dark store (the market) through App's dark store interactor. */
    @Test
    fun aDarkStoreOpensFromExpress() {
        app.signIn()
        // The dark store interactor of App's component, as the explore home's market row calls it.
        val interactor = (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).darkStoreInteractorProvider.get()
        runBlocking {
            interactor.open("s1", DarkStoreInteractor.Route.DS_SEARCH, "", "market", "Corner Market", "20 min", false,
                CurrencyModel("MAD", "DH"), 0.0, "MA", "Casablanca", null, false)
        }

        assertEquals(DarkStoreActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The market reads the store and its start screen from AppConfig, which App set up.
        assertEquals("s1", AppConfig.storeId)
        assertEquals("DS_Search", AppConfig.environmentType)
        assertEquals(App.DARKSTORE_URL, AppConfig.retrofit.baseUrl().toString())
    }

    /**
     * Job 97: the host's tabs. Each entry that the app opens express on (HomeFragment2's destinations) shows its tab
     * (Home, Offers, Orders), and the home's search opens Explore. The wallet tab is the home's wallet widget, whose
     * events go to the express module's wallet, which no builder method sets.
     */
    @Test
    fun eachTabOpensItsScreen() {
        app.signIn()
        // Frames run only as the clock moves (the placeholders' shimmer runs forever).
        ShadowChoreographer.setPaused(true)
        val home = open(Destination.Cart)
        await(home) { "Home search placeholder" in texts(home) }
        click(home, "Home search placeholder")
        await(home) { "Search" in texts(home) }

        val offers = open(Destination.Account)
        await(offers) { "Offers and promos" in texts(offers) }
        val orders = open(Destination.Support2)
        await(orders) { "Orders history title" in texts(orders) }
    }

    private fun open(destination: Destination): Activity {
        MelrivoExpress.getInstance().startExpress(Robolectric.buildActivity(Activity::class.java).setup().get(), destination, null, null)
        return Robolectric.buildActivity(MelrivoExpressActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun await(activity: Activity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Robolectric draws no frames, and Compose measures a lazy list's items from draw.
            composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: ${texts(activity)}")
    }

    /** Taps the topmost clickable node over the text, as a finger on it would. */
    private fun click(activity: Activity, text: String) {
        val at = nodes(activity).first { text in texts(it) }.boundsInRoot.center
        nodes(activity).last { SemanticsActions.OnClick in it.config && it.boundsInRoot.contains(at) }.config[SemanticsActions.OnClick].action!!()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes(activity: Activity) = composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: Activity) = nodes(activity).flatMap { texts(it) }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    companion object {
        /** Runs before each test's App starts: App's express setting points at the backend. */
        @BeforeClass @JvmStatic
        fun pointTheExpressSettingAtTheServer() {
            ExpressBackend.start()
            // Nothing here is served: each screen shows what it shows without its data (the in-service check
            // failing keeps the user's country covered).
            ExpressBackend.server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
            }
        }

        @AfterClass @JvmStatic
        fun stopTheServer() = ExpressBackend.stop()
    }
}
