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
import com.melrivo.express_rating.presentation.uimodel.RatingEvent
import com.melrivo.express_rating.presentation.viewmodel.RatingViewModel
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.melrivo.client.App
import com.melrivo.express_cart.ExpressBackend
import com.melrivo.express_cart.freshChoreographer
import org.robolectric.android.controller.ActivityController
import com.melrivo.express_cart.signIn
import com.melrivo.client.DaggerAppComponent
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.interactor.DarkStoreInteractor
import com.melrivo.express_common.ui.common.DarkStoreActivity
import com.melrivo.express_orders.ui.order_canceled.OrderCanceledActivity
import com.melrivo.home.HomeModule
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentSelectionBottomSheet
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melrivo.express_address.presentation.view.ui.SelectAddressActivity
import com.melrivo.wallet.ui.SplashPinActivity

/**
 * The express host on App (the Hilt application, DaggerAppComponent): MelrivoExpress, which App builds, opens the
 * express host on the start route it is given, and an express push becomes a melrivo.express:// link that the host
 * opens; an admin's cancellation push opens its notice over the home, an order's rating is sent from its screen, and
 * MelrivoPay's sheet pays a tip and a tracked order.
 * The express backend is a MockWebServer that App's EXPRESS_URL setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressHostTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val shown = mutableListOf<ActivityController<MelrivoExpressActivity>>()

    @Before
    fun freshFrames() = freshChoreographer()

    @After
    fun tearDown() {
        // The hosts go, and the frame they asked for runs, so that no frame stays pending for the next test.
        shown.forEach { it.pause().stop().destroy() }
        ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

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
        waitFor("a notification") { shadowOf(manager).allNotifications.isNotEmpty() }
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("melrivo_express_orders_channel", notification.channelId)
        val link = shadowOf(notification.contentIntent).savedIntent
        assertEquals("melrivo.express://app/track_order/o7", link.data.toString())
        // The link resolves to the express host, whose navigation routes it.
        val target = app.packageManager.resolveActivity(Intent(link).setPackage(app.packageName), 0)!!
        assertEquals(MelrivoExpressActivity::class.java.name, target.activityInfo.name)
    }

    /** Express opens a dark store (the market) through App's dark store interactor. */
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
     * The host's tabs. Each entry that the app opens express on (HomeFragment2's destinations) shows its tab
     * (Home, Offers, Orders), and the home's search opens Explore. The wallet tab is the home's wallet widget, whose
     * events go to the wallet that App hands express.
     */
    @Test
    fun eachTabOpensItsScreen() {
        app.signIn()
        // Frames run only as the clock moves (the placeholders' shimmer runs forever).
        ShadowChoreographer.setPaused(true)
        val home = open(Destination.Cart)
        await(home) { "Search stores and dishes" in texts(home) }
        // The wallet widget's top-up tap (HomeContentViewModel.onWalletTopUpClick) opens the wallet on its top-up.
        HomeModule.getInstance().onContextClosed!!(home)
        val wallet = started().last { it.component?.className != SelectAddressActivity::class.java.name }
        assertEquals(SplashPinActivity::class.java.name, wallet.component!!.className)
        assertEquals("widget_top_up", wallet.getStringExtra("widget_action"))
        click(home, "Search stores and dishes")
        await(home) { "Search" in texts(home) }

        val offers = open(Destination.Account)
        await(offers) { "Offers and promos" in texts(offers) }
        val orders = open(Destination.Support2)
        await(orders) { "My orders" in texts(orders) }
    }

    /**
     * An admin's cancellation push, while the express home is open, opens the order's cancellation notice
     * over it (the push stores the notice, which the home reads).
     */
    @Test
    fun aCancellationPushOpensItsNoticeOverTheHome() {
        app.signIn()
        ShadowChoreographer.setPaused(true)
        val home = open(Destination.Cart)
        await(home) { "Search stores and dishes" in texts(home) }

        assertTrue(runBlocking { MelrivoExpress.getInstance().linkHandler.handleData(mapOf("action" to "CANCELLED_BY_ADMIN", "order_id" to "o9")) })
        val notices = mutableListOf<Intent>()
        await(home) { notices.addAll(started().filter { it.component?.className == OrderCanceledActivity::class.java.name }); notices.isNotEmpty() }
        assertEquals("o9", notices.first().getStringExtra("order_id"))
    }

    /**
     * The app opens express on an order's rating (Destination.OrderRating). A good delivery rating
     * offers its own options; the rating is sent, and its success sheet offers the courier's tip, paid through MelrivoPay.
     */
    @Test
    fun aRatingIsSentAndItsSuccessSheetOffersTheTip() {
        app.signIn()
        ShadowChoreographer.setPaused(true)
        val screen = open(Destination.OrderRating("o5"))
        await(screen) { "How was your delivery?" in texts(screen) }
        // The stars report the rating that a drag across them gives (the bar has no tap target).
        val rating = ratingModel(screen)
        rating.sendIntent(RatingEvent.OnRateChanged(5))
        await(screen) { listOf("Friendly courier", "Fast delivery", "Handled with care").all { it in texts(screen) } }
        click(screen, "Next")
        rating.sendIntent(RatingEvent.OnRateChanged(5))
        await(screen) { "Submit" in texts(screen) }
        click(screen, "Submit")

        await(screen) { "Tip your courier" in texts(screen) }
        val sent = synchronized(sent) { sent.single { it.startsWith("/v2/users/submit-rating ") } }
        assertTrue(sent, "\"orderId\":\"o5\"" in sent && "\"driverRating\":5" in sent)

        // A tip of 10 is paid with a method picked on MelrivoPay's sheet, on the payment session App hands express.
        click(screen, texts(screen).first { it.startsWith("10.0") })
        await(screen) { "Pay" in texts(screen) }
        click(screen, "Pay")
        await(screen) { "Add a payment method" in texts(screen) }
        paymentSheetOpens(screen) { click(screen, "Add a payment method") }
    }

    /** An order awaiting its electronic payment is tracked with "Pay now", which opens MelrivoPay's sheet. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun makePaymentOnATrackedOrderOpensThePaymentSheet() {
        app.signIn()
        ShadowChoreographer.setPaused(true)
        val tracking = open(Destination.OrderTracking("o6"))
        await(tracking) { "Pay now" in texts(tracking) }
        paymentSheetOpens(tracking) { click(tracking, "Pay now") }
    }

    /** The tap opens MelrivoPay's method sheet over the activity (which closes again once its methods fail to load here). */
    private fun paymentSheetOpens(activity: Activity, tap: () -> Unit) {
        val started = mutableListOf<Fragment>()
        (activity as AppCompatActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) { started += f }
        }, false)
        tap()
        await(activity) { started.any { it is PaymentSelectionBottomSheet } }
        // Its dialog's show callback runs while it is there.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** The rating screen's view model, which the route's navigation entry holds. */
    private fun ratingModel(activity: Activity) = (activity as ComponentActivity).viewModelStore.let { s -> s.keys().mapNotNull { s[it] } }
        .filter { it.javaClass.simpleName == "NavControllerViewModel" }
        .flatMap { (it.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(it) as Map<*, *>).values }
        .filterIsInstance<ViewModelStore>().flatMap { s -> s.keys().mapNotNull { s[it] } }
        .filterIsInstance<RatingViewModel>().single()

    /** The activities started since the last call. */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    private fun open(destination: Destination): Activity {
        MelrivoExpress.getInstance().startExpress(Robolectric.buildActivity(Activity::class.java).setup().get(), destination, null, null)
        return Robolectric.buildActivity(MelrivoExpressActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { shown += it }.get()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun await(activity: Activity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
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

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue("$what not reached in 30 s", condition())
    }

    companion object {
        /** The requests the backend received (path and body). */
        private val sent = mutableListOf<String>()

        /** Runs before each test's App starts: App's express setting points at the backend; the config server offers tips. */
        @BeforeClass @JvmStatic
        fun pointTheExpressSettingAtTheServer() {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.serve("Android_Is_Tipping_Enabled", "true")
            ExpressBackend.start()
            // Only the rating's order, tips and rating, and a tracked order, are served: each other screen shows what it shows without its
            // data (the in-service check failing keeps the user's country covered).
            ExpressBackend.server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    synchronized(sent) { sent += "${request.path} ${request.body.readUtf8()}" }
                    return when (request.path) {
                        // The rated order (its courier's tip open), its country's tips, and the rating.
                        "/users/expand/order" -> MockResponse().setBody("""{"status":1,"response":{"_id":"i5","order_id":"o5",
                            "driver_cordinates":{"lng":-7.6,"lat":33.5},"delivery_amount":10,"service_charge":2,"total":100,"amount":112,
                            "restaurant_name":"Beta Burger","restaurant_id":"r2","restaurant_address":"2 Side St","user_address":"5 Home Rd",
                            "order_status":7,"country_code":"MA","currency_symbol":"DH","currency_code":"MAD",
                            "restaurant_availability":{"isOpen":true},"has_tip":true,"tip":{"amount":0,"_id":"tip-5","status":"PENDING"},
                            "bill_datails":[{"name":"Double Burger","quantity":2,"price":50}]}}""")
                        "/v2/users/tip-configuration/MA" -> MockResponse().setBody("""{"status":true,"data":{"_id":"cfg-1","status":true,
                            "tip_values":[10,20],"min_tip_value":5,"payment_methods":[],"tip_percentage_limit":0.5,"cancel_window_time":120,
                            "country_code":"MA","country_id":"ma"}}""")
                        "/v2/users/submit-rating" -> MockResponse().setBody("{}")
                        // The tracked order, awaiting its electronic payment (status 14).
                        "/mobile/api/orders/o6/tracking" -> MockResponse().setBody("""{"status":true,"data":{"total":90,"payement_methode":"CARD",
                            "order_created_at":"2026-12-15T10:00:00.000Z","restaurant_name":"Gamma Grill",
                            "client_address":{"loc":{"lat":33.5,"lng":-7.6}},"status":{"code":14,"value":"epay_pending"},
                            "estimated_delivery_time_details":{"estimated_delivery_date_ts":4102444800000,"estimated_delivery_date_max_ts":4102448400000},
                            "restaurant_details":{"name":"Gamma Grill","address":{"lat":33.6,"lng":-7.5,"currency_symbol":"DH"}},
                            "status_history":[]}}""")
                        "/users/expand/order/new" -> MockResponse().setBody("""{"status":"1","response":{"order_id":"o6","currency_symbol":"DH",
                            "currency_code":"MAD","total":90,"amount":90,"product_list":[{"id":"p1","quantity":1,"price":90,"name":"Pizza Royale"}]}}""")
                        else -> MockResponse().setResponseCode(404)
                    }
                }
            }
        }

        @AfterClass @JvmStatic
        fun stopTheServer() = ExpressBackend.stop()
    }
}
