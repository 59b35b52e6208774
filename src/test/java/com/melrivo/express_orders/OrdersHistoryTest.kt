/*
 * Drives the orders history screen end to end under Robolectric, with a MockWebServer answering
 * the history request with three orders of statuses 4, 7 and 9. The dependencies are built by hand
 * as the other screen tests build them, and the view model is kept so the test can set a filter
 * directly. The first test waits for the first two stores, checks the request body carried the
 * country, then switches to the CANCELED filter. It then expects status 9's store to appear,
 * status 4's to stay and status 7's to go. The second test skips the UI, parsing two orders with
 * Moshi and checking that groupOrders() puts statuses 16 and 17 among the active ones.
 */
package com.melrivo.express_orders

import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.data.groupOrders
import com.melrivo.express_orders.data.remote.models.OrderResponse
import com.melrivo.express_orders.di.NetworkModule
import com.melrivo.express_orders.interactor.MelrivoExpressChatInteractorImpl
import com.melrivo.express_orders.repo.OrderRepoImpl
import com.melrivo.express_orders.ui.orders_history.OrdersHistory
import com.melrivo.express_orders.ui.orders_history.OrdersHistoryViewModel
import com.melrivo.zendesk.ZendeskModule
import com.squareup.moshi.Moshi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** The orders history lists the backend's active and past orders, and its filter keeps the cancelled ones. */
@RunWith(RobolectricTestRunner::class)
class OrdersHistoryTest {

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

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun tearDown() {
        // Puts back the handler captured when this instance was built, so a later test's uncaught
        // exception is not handled by the chat client's handler.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
        // The paused flag is static in ShadowChoreographer, so it would otherwise stay paused for
        // the next test.
        ShadowChoreographer.setPaused(false)
        server.shutdown()
    }

    /**
     * One list load, then one filter change on the same data.
     */
    @Test
    fun historyListsTheOrdersAndFiltersTheCancelledOnes() {
        // Each body the history endpoint received, in arrival order.
        val bodies = mutableListOf<String>()
        // Only "/users/order/min_history" gets orders; any other request gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/users/order/min_history") {
                    // Read before responding, since the body can be read only once.
                    bodies += request.body.readUtf8()
                    // Three orders from order(): o1 with status 4, o2 with status 7 and o3 with
                    // status 9, all with the same time and amount.
                    MockResponse().setBody("""{"status":"1","response":{"orders":[
                        ${order("o1", "Alpha Pizza", 4)},${order("o2", "Beta Burger", 7)},${order("o3", "Gamma Grill", 9)}]}}""")
                } else MockResponse().setResponseCode(404)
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
        // build() runs before ExpressOrders.requireInstance() is read below.
        ExpressOrders.Builder(app, retrofit, server.url("/img/").toString(), Channel(), ZendeskModule.requireInstance(), chat, { "token" }).build()
        // Only the country code and profile are answered; the other three calls throw if the
        // history path reaches them.
        val account = object : AppRepository {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = AppRepository.UserProfileModel("u1", "", "MA", "", "Sam", "")
            override suspend fun getCountryInfo(countryCode: String) = error("not read")
            override fun observeUserProfile() = error("not read")
            override suspend fun getAppInfo() = error("not read")
        }
        // The same dashboard goes to both Connectivity and the view model.
        val dashboard = IssueDashboard()
        val locale = ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter())
        val network = NetworkModule()
        val orders = ExpressOrders.requireInstance()
        // The repository is built from the same locale and chat client as the screen, with a Room
        // DAO from the app's database module.
        val repo = OrderRepoImpl(app, network.provideRetrofit(), network.provideApi(network.provideRetrofit()), Connectivity(app, dashboard),
            account, orders.imagesBaseUrl, locale, DaoModule.provideOrderActionDao(DatabaseModule.provideDatabase(app)), MelrivoExpressChatInteractorImpl(chat))
        // The view model from its own constructor, in the store that hiltViewModel() reads, where the app's Hilt graph would hand it in.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // Kept so the test can call setFilter() directly. get() stores it in owner's store, where
        // the screen finds the same instance.
        val viewModel = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OrdersHistoryViewModel(dashboard, repo) as T
        })[OrdersHistoryViewModel::class.java]
        // Frames run only as the clock moves: the loading placeholders animate without end.
        ShadowChoreographer.setPaused(true)
        // setup() takes the activity through resume, so the Compose view is attached when content
        // is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Supplies the view model store, the locale and zero scaffold paddings that the screen
        // reads from composition locals. onBackClick is null here.
        activity.setContent {
            ExpressTheme {
                CompositionLocalProvider(
                    LocalViewModelStoreOwner provides owner,
                    LocalExpressLocale provides locale,
                    LocalScaffoldPaddings provides PaddingValues(),
                ) { OrdersHistory(openOrderTracking = {}, openOrderDetails = { _, _ -> }, rateOrder = {}, onBackClick = null) }
            }
        }

        // The active order, then the past ones (newest first; the screen's height shows the first).
        await(activity) { texts(activity).containsAll(listOf("Alpha Pizza", "Beta Burger")) }
        // The request must carry "MA", the country the fake account reports; on failure the
        // message is the body.
        assertTrue(bodies.last(), bodies.last().contains("MA"))
        // Changes the filter on the view model itself, not through a click on screen.
        viewModel.setFilter(OrdersHistoryViewModel.Filter.CANCELED)
        // Waits for status 9's store to appear under the cancelled filter.
        await(activity) { "Gamma Grill" in texts(activity) }
        // Status 4's store is still listed after the switch.
        assertTrue(texts(activity).contains("Alpha Pizza"))
        // Status 7's store is no longer listed.
        assertFalse("Beta Burger" in texts(activity))
    }

    /**
     * Checks groupOrders() on parsed orders alone, with no server or screen.
     */
    @Test
    fun ordersOnTheWayOrInPreparationAreListedAsActive() {
        // Parses the same JSON that order() builds for the server, through Moshi's adapter for
        // OrderResponse.
        val adapter = Moshi.Builder().build().adapter(OrderResponse::class.java)
        // Statuses 16 and 17 are both expected among the active orders.
        val grouped = listOf(order("o4", "Delta Deli", 16), order("o5", "Echo Eats", 17)).map { adapter.fromJson(it)!! }.groupOrders()
        // Sorted, so the check does not depend on the order in which groupOrders() lists them.
        assertEquals(listOf("Delta Deli", "Echo Eats"), grouped.active.map { it.store.name }.sorted())
    }

    /**
     * One order as JSON: "_id" is the id prefixed with "i", and amount, currency, time and
     * food_count are the same for every order, so only the id, store and status differ.
     */
    private fun order(id: String, store: String, status: Int) = """{"_id":"i$id","order_id":"$id","restaurant_name":"$store","amount":120,
        "currency_code":"MAD","currency_symbol":"DH","new_order_time":"2026-12-01T12:00:00.000Z","order_status":$status,"food_count":2}"""

    /**
     * Polls for up to 30 seconds of wall time. Each round moves the main looper 50 ms forward,
     * checks done(), then sleeps 20 ms so the server threads can answer. On timeout it fails with
     * every text on screen.
     */
    private fun await(activity: ComponentActivity, done: () -> Boolean) {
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
     * Every Text value of every node on the activity, as plain strings; nodes without text add
     * nothing.
     */
    private fun texts(activity: ComponentActivity) = roots(activity.window.decorView).flatMap { all(it) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
}
