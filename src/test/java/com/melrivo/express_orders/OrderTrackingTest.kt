/*
 * Drives the live tracking screen end to end under Robolectric on a tall screen, with a
 * MockWebServer answering the tracking, order and cancel-reason endpoints for order o3.
 * showTracking() builds the dependencies by hand, and uses dynamic-proxy stubs for analytics and
 * payment. It puts the view model into a store the composition reads, and records each activity in
 * shown. The first test waits for the order's texts, clicks through to cancelling via click(), and
 * checks that a reason is listed and its endpoint was called. The second test leaves out the
 * delivery-time fields and expects the same texts. nodes() reads shown dialog windows too, and
 * tearDown() dismisses them and destroys the activities before unpausing frames.
 */
package com.melrivo.express_orders

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.android.chat.data.model.FCMServices
import com.melrivo.android.chat.data.model.UserType
import com.melrivo.express_common.di.DaoModule
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.ExpressFormatter
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalSnackbarHostState
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.di.NetworkModule
import com.melrivo.express_orders.interactor.MelrivoExpressChatInteractorImpl
import com.melrivo.express_orders.repo.OrderRepoImpl
import com.melrivo.express_orders.ui.order_tracking.OrderTracking
import com.melrivo.express_orders.ui.order_tracking.OrderTrackingViewModel
import com.melrivo.zendesk.ZendeskModule
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** Live tracking shows the backend's tracked order (store, status, items, total); cancelling lists the backend's cancel reasons. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the tracking list lays out down to its cancel button.
@Config(qualifiers = "w411dp-h2400dp")
class OrderTrackingTest {

    /**
     * Port 0 lets the system pick a free port, so every URL below comes from server.url() rather
     * than a fixed address.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * The Robolectric application, shared by Settings, Firebase, the chat client, the database and
     * the view model.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // Crashlytics (the chat client's) installs a handler that ends the process on an uncaught exception.
    private val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

    // The tracking screens this test opened.
    private val shown = mutableListOf<ActivityController<ComponentActivity>>()

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun tearDown() {
        // Puts back the handler captured when this instance was built, so a later test's uncaught
        // exception is not handled by the chat client's handler.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
        // The screen and its dialogs go, and the frame they asked for runs, so that no frame stays pending for the next test.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Steps each activity back through the lifecycle in order, so its composition is disposed.
        shown.forEach { it.pause().stop().destroy() }
        // The paused flag is static in ShadowChoreographer, so it would otherwise stay paused for
        // the next test.
        ShadowChoreographer.setPaused(false)
        // With frames unpaused, 100 ms of looper time lets any frame still requested run now
        // rather than during the next test.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The server stops last, after nothing on screen can still send it a request.
        server.shutdown()
    }

    /**
     * Builds an object for interface T whose every call, toString and equals included, returns
     * answer(the method's name). Arguments are ignored.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    // Written by the server's threads while the test reads it.
    private val paths = CopyOnWriteArrayList<String>()

    /**
     * The full path: tracking texts, then two clicks through to the list of cancel reasons.
     */
    @Test
    fun trackingShowsTheOrderAndCancellingListsTheReasons() {
        // The fragment ends in a comma because showTracking splices it into the middle of the
        // tracking body.
        val activity = showTracking(""""estimated_delivery_time_details":{"estimated_delivery_date_ts":4102444800000,"estimated_delivery_date_max_ts":4102448400000},""")

        // Status, line count, total with currency code, and the cancel button, which the tall
        // screen qualifier keeps laid out.
        await(activity) { texts(activity).containsAll(listOf("Gamma Grill", "Order received", "1 item", "90.00 MAD", "Cancel my order")) }
        // Clicks only after the button's text is on screen; click() throws if no node has that
        // exact text.
        click(activity, "Cancel my order")
        // "Cancel order" may show in a dialog window, which nodes() reads too.
        await(activity) { "Cancel order" in texts(activity) }
        click(activity, "Cancel order")
        await(activity) { "Too late" in texts(activity) }
        // Shows the reason came from the backend's cancel-reason endpoint; on failure the message
        // lists every path requested.
        assertTrue(paths.toString(), "/users/get/cancelreason" in paths)
    }

    /**
     * The same order, with the delivery-time fields left out of the tracking body.
     */
    @Test
    fun trackingStillShowsAnOrderWithoutDeliveryTimes() {
        // An empty string leaves the tracking body without the estimated_delivery_time_details
        // key.
        val activity = showTracking("")

        await(activity) { texts(activity).containsAll(listOf("Gamma Grill", "Order received", "1 item", "90.00 MAD")) }
    }

    /** The tracking screen of order o3, its tracking answer carrying [deliveryTimes]. */
    private fun showTracking(deliveryTimes: String): ComponentActivity {
        // Every request path is recorded before it is matched, so unanswered paths, which get 404,
        // also appear in paths.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path.also { paths += it!! }) {
                "/mobile/api/orders/o3/tracking" -> MockResponse().setBody("""{"status":true,"data":{"total":90,"payement_methode":"CASH",
                    "order_created_at":"2026-12-15T10:00:00.000Z","restaurant_name":"Gamma Grill",
                    "client_address":{"loc":{"lat":33.5,"lng":-7.6}},"status":{"code":1,"value":"processing"},
                    $deliveryTimes
                    "restaurant_details":{"name":"Gamma Grill","address":{"lat":33.6,"lng":-7.5,"currency_symbol":"DH"}},
                    "status_history":[]}}""")
                "/users/expand/order/new" -> MockResponse().setBody("""{"status":"1","response":{"order_id":"o3","currency_symbol":"DH",
                    "currency_code":"MAD","total":90,"amount":90,"product_list":[{"id":"p1","quantity":1,"price":90,"name":"Pizza Royale"}]}}""")
                "/users/get/cancelreason" -> MockResponse().setBody("""{"status":"1","list":[{"_id":"r1","reason":"Too late"}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // A Retrofit on the test server's root with Moshi parsing, handed to ExpressOrders.Builder
        // below.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        // The chat client as express's ChatModule builds it, its backend on the test server; Zendesk as App builds it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Initializing the default FirebaseApp twice throws, and Robolectric may keep it across
        // tests, so it is created only when absent.
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("orders-test").build())
        }
        // The chat client's base URL sits under "/chat/" on the test server, so its requests hit
        // the dispatcher and get 404.
        val chat = MelrivoChat(app, FCMServices.MelrivoExpress, UserType.EXPRESS_CLIENT, chatBaseUrl = server.url("/chat/").toString())
        // build() runs before ExpressOrders.requireInstance() is read for the repository.
        ExpressOrders.Builder(app, retrofit, server.url("/img/").toString(), Channel(), ZendeskModule.requireInstance(), chat, { "token" }).build()
        // Here getCountryInfo and observeUserProfile both throw if called; getAppInfo gives null.
        val account = object : AppRepository {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = AppRepository.UserProfileModel("u1", "", "MA", "", "Sam", "")
            override suspend fun getCountryInfo(countryCode: String) = error("not read")
            override fun observeUserProfile() = error("not read")
            override suspend fun getAppInfo(): AppRepository.AppInfoModel? = null
        }
        // Given to Connectivity, whose repository reads it.
        val dashboard = IssueDashboard()
        val locale = ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter())
        val network = NetworkModule()
        // The repository is built from the same locale and chat client as the screen, with a Room
        // DAO from the app's database module.
        val repo = OrderRepoImpl(app, network.provideRetrofit(), network.provideApi(network.provideRetrofit()), Connectivity(app, dashboard),
            account, ExpressOrders.requireInstance().imagesBaseUrl, locale, DaoModule.provideOrderActionDao(DatabaseModule.provideDatabase(app)),
            MelrivoExpressChatInteractorImpl(chat))
        // Analytics and the express payment SDK are the host's; no payment is made here.
        val analytics = stub<AnalyticsTracker> { null }
        // observeEventState gets a state flow holding null, so a collector sees one null value and
        // then waits. Every other payment call returns null.
        val payment = stub<PaymentInteractor> { if (it == "observeEventState") MutableStateFlow(null) else null }
        // The view model from its own constructor on the route's arguments, in the store that hiltViewModel() reads.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // get() creates the view model through this factory and keeps it in owner's store, where
        // the screen finds it. The SavedStateHandle gives "orderId" = "o3", the id in the tracking
        // path the dispatcher answers. The view model is given a second chat interactor on the
        // same chat client.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderTrackingViewModel(app, SavedStateHandle(mapOf("orderId" to "o3")),
                repo, ZendeskModule.requireInstance(), analytics, account, payment, MelrivoExpressChatInteractorImpl(chat)) as T
        })[OrderTrackingViewModel::class.java]
        // Frames run only as the clock moves: the loading placeholders animate without end.
        ShadowChoreographer.setPaused(true)
        // The controller is kept so tearDown() can destroy the activity; setup() has already taken
        // it through resume.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { shown += it }.get()
        // Supplies the view model store, locale, analytics stub, coroutine scope and a fresh
        // snackbar host state that the screen reads from composition locals.
        activity.setContent {
            ExpressTheme {
                CompositionLocalProvider(
                    LocalViewModelStoreOwner provides owner,
                    LocalExpressLocale provides locale,
                    LocalExpressAnalytics provides analytics,
                    LocalGlobalScope provides GlobalScope,
                    LocalSnackbarHostState provides SnackbarHostState(),
                ) { OrderTracking(rateOrder = {}, navigateBack = {}) }
            }
        }
        // Returned with no frame run yet; the caller's await() drives the first frames.
        return activity
    }

    /**
     * Finds the first node whose text equals text exactly, then walks up through its parents to
     * the nearest node with a click action and invokes that action. A text node is often not the
     * clickable one itself, since the unmerged tree keeps them apart.
     */
    private fun click(activity: Activity, text: String) =
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!()

    /**
     * Polls for up to 30 seconds of wall time. Each round moves the main looper 50 ms forward,
     * checks done(), then sleeps 20 ms so the server threads can answer. On timeout it fails with
     * every text on screen.
     */
    private fun await(activity: Activity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError(texts(activity).toString())
    }

    /**
     * Depth-first over the view tree; every Compose root view found adds the root of its unmerged
     * semantics tree.
     */
    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    /**
     * The node and its whole subtree, in preorder.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * The activity's window first, then each shown dialog's window, since a dialog's content is
     * not under the activity's decor view.
     */
    private fun nodes(activity: Activity) = (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().map { it.window!!.decorView })
        .flatMap { roots(it) }.flatMap { all(it) }

    /**
     * Every Text value of every node on the activity and its dialogs, as plain strings.
     */
    private fun texts(activity: Activity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
}
