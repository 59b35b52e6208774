/*
 * Drives the order details screen end to end under Robolectric, with a MockWebServer answering the
 * single details request with a fixed order. The test builds the screen's dependencies by hand:
 * the chat client, the Firebase default app, the ExpressOrders instance, the repository, and fakes
 * for the account and notifications. It creates the view model in a store that the composition is
 * given, then sets the screen on a bare ComponentActivity. await() advances the paused main looper
 * until the expected texts show in the semantics tree that roots(), all() and texts() gather.
 * Last, the recorded request body is checked for the order id, and tearDown() restores the
 * process-wide state the test changed.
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
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.di.NetworkModule
import com.melrivo.express_orders.interactor.MelrivoExpressChatInteractorImpl
import com.melrivo.express_orders.repo.OrderRepoImpl
import com.melrivo.express_common.interactor.NotificationRepository
import com.melrivo.express_orders.ui.order_details.OrderDetailsViewModel
import com.melrivo.express_orders.ui.order_details_v2.OrderDetailsV2
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.flowOf
import com.melrivo.zendesk.ZendeskModule
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** An order's details (OrderDetailsV2) show the backend's store, items, receipt and address for the order asked for. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {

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
        // the next test in the same process.
        ShadowChoreographer.setPaused(false)
        server.shutdown()
    }

    /**
     * One pass through the screen: request, parse, render and check the request body.
     */
    @Test
    fun detailsShowTheStoreItemsTotalAndAddressOfTheOrder() {
        // Each body the details endpoint received, in arrival order; the last one is checked for
        // the order id after the screen shows.
        val bodies = mutableListOf<String>()
        // Only the exact path "/users/expand/order" gets an order; any other request, chat calls
        // included, gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/users/expand/order") {
                    // The body can be read only once, so it is stored here before the response is
                    // built.
                    bodies += request.body.readUtf8()
                    // The response carries amount 112, which equals total 100 plus delivery 10
                    // plus service charge 2, and the test expects it shown as "112.00 MAD". The
                    // single bill line has quantity 2, yet the test expects "1 Items".
                    MockResponse().setBody("""{"status":1,"response":{"_id":"i2","order_id":"o2","driver_cordinates":{"lng":-7.6,"lat":33.5},
                        "delivery_amount":10,"service_charge":2,"total":100,"amount":112,"restaurant_name":"Beta Burger","restaurant_id":"r2",
                        "restaurant_address":"2 Side St","user_address":"5 Home Rd","order_status":7,"country_code":"MA","currency_symbol":"DH",
                        "currency_code":"MAD","restaurant_availability":{"isOpen":true},
                        "bill_datails":[{"name":"Double Burger","quantity":2,"price":50}]}}""")
                } else MockResponse().setResponseCode(404)
        }
        // A Retrofit on the test server's root with Moshi parsing, handed to ExpressOrders.Builder
        // below.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        // The chat client as express's ChatModule builds it, its backend on the test server; Zendesk as App builds it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Initializing the default FirebaseApp twice throws, and Robolectric may keep it across
        // tests in one process, so it is created only when absent.
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("orders-test").build())
        }
        // The chat client's base URL sits under "/chat/" on the test server, so its requests hit
        // the dispatcher and get 404.
        val chat = MelrivoChat(app, FCMServices.MelrivoExpress, UserType.EXPRESS_CLIENT, chatBaseUrl = server.url("/chat/").toString())
        // build() runs before ExpressOrders.requireInstance() is read below, and the repository
        // takes imagesBaseUrl from that instance. The token provider always answers "token".
        ExpressOrders.Builder(app, retrofit, server.url("/img/").toString(), Channel(), ZendeskModule.requireInstance(), chat, { "token" }).build()
        // Only the calls the screen makes are answered. getCountryInfo gives a Failure, getAppInfo
        // gives null, and observeUserProfile throws if it is ever used.
        val account = object : AppRepository {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = AppRepository.UserProfileModel("u1", "", "MA", "", "Sam", "")
            override suspend fun getCountryInfo(countryCode: String): Resource<AppRepository.CountryInfoModel> = Resource.Failure()
            override fun observeUserProfile() = error("not read")
            override suspend fun getAppInfo(): AppRepository.AppInfoModel? = null
        }
        // The order's notifications come as a single empty list; saving or observing all
        // notifications throws.
        val notifications = object : NotificationRepository {
            override suspend fun saveNotification(notification: NotificationRepository.NotificationItem) = error("not called")
            override suspend fun deleteNotification(id: Long) = Unit
            override fun dismissNotification(id: Int) = Unit
            override fun observeOrderNotifications(orderId: String) = flowOf(emptyList<NotificationRepository.NotificationItem>())
            override fun observeNotifications() = error("not called")
            override fun hasNotificationsFor(orderId: String) = false
        }
        // The same dashboard is given to Connectivity.
        val dashboard = IssueDashboard()
        val locale = ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter())
        val network = NetworkModule()
        val orders = ExpressOrders.requireInstance()
        // The repository is built from the same locale and chat client that the screen and view
        // model use, with a Room DAO from the app's database module.
        val repo = OrderRepoImpl(app, network.provideRetrofit(), network.provideApi(network.provideRetrofit()), Connectivity(app, dashboard),
            account, orders.imagesBaseUrl, locale, DaoModule.provideOrderActionDao(DatabaseModule.provideDatabase(app)), MelrivoExpressChatInteractorImpl(chat))
        // The view model from its own constructor on the screen's arguments, in the store that hiltViewModel() reads.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // get() creates the view model through this factory and keeps it in owner's store, so the
        // screen later finds this instance rather than building another. The SavedStateHandle
        // gives "orderId" = "o2", the id checked in the request body.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderDetailsViewModel(app, SavedStateHandle(mapOf("orderId" to "o2")),
                repo, account, notifications, locale, ZendeskModule.requireInstance()) as T
        })[OrderDetailsViewModel::class.java]
        // While paused, frames run only when await() advances the looper's clock.
        ShadowChoreographer.setPaused(true)
        // setup() takes the activity through create, start, resume and visible, so the Compose
        // view is attached when content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ExpressTheme {
                // Supplies the view model store, the locale and zero scaffold paddings that the
                // screen reads from composition locals.
                CompositionLocalProvider(
                    LocalViewModelStoreOwner provides owner,
                    LocalExpressLocale provides locale,
                    LocalScaffoldPaddings provides PaddingValues(),
                ) { OrderDetailsV2(navigateBack = {}, seeMenu = {}, rateOrder = {}) }
            }
        }

        // Store name, line count, the amount with currency code and the delivery address;
        // containsAll ignores their order on screen.
        await(activity) { texts(activity).containsAll(listOf("Beta Burger", "1 Items", "112.00 MAD", "5 Home Rd")) }
        // The quotes make the check match "o2" as a JSON string value. On failure, the message is
        // the body itself.
        assertTrue(bodies.last(), bodies.last().contains("\"o2\""))
    }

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
     * semantics tree, so text nodes are not merged into their parents.
     */
    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    /**
     * The node and its whole subtree, in preorder.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Every Text value of every node as a plain string; nodes without text add nothing.
     */
    private fun texts(activity: ComponentActivity) = roots(activity.window.decorView).flatMap { all(it) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
}
