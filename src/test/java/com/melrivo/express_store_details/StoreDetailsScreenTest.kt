/*
 * Renders StoreDetailsScreen in a bare ComponentActivity against a MockWebServer that answers the
 * store, menu and products requests with canned JSON. It then checks the header, the category and
 * the product row, and checks that tapping the row adds one sheet. The test builds the repository
 * and StoreDetailsViewModel by hand and registers the model in a ViewModelStoreOwner. It also
 * provides that owner to the composition, so lookups inside the screen get the same instance. With
 * the Choreographer paused, await drives the main looper, applies snapshots and forces layout
 * until a condition holds; the semantics helpers then read texts and click actions from every
 * Compose root in the window.
 */
package com.melrivo.express_store_details

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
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
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.di.DaoModule
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.ExpressFormatter
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.PermissionDispatcher
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.di.NetworkModule
import com.melrivo.express_store_details.repo.StoreDetailsRepositoryImpl
import com.melrivo.express_store_details.ui.store_details.StoreDetailsScreen
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The store details on its screen: StoreDetailsScreen shows the store's header and its menu's rows, from the store's backend on a
 * local server, and a row opens the product's sheet.
 */
@RunWith(RobolectricTestRunner::class)
// A tall window, so that the list lays its menu rows out below the store's header.
@Config(qualifiers = "h1600dp")
class StoreDetailsScreenTest {

    /**
     * Starts on a port the system picks (port 0); JUnit builds a new instance for each test, so
     * each test gets its own server, which tearDown shuts down.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The one dashboard instance is shared by Connectivity, LocationProvider and the view model.
     */
    private val dashboard = IssueDashboard()
    /**
     * Paths the server was asked for, appended on the server's thread and read by await's timeout
     * message, hence the lock on the list.
     */
    private val paths = mutableListOf<String>()
    /**
     * Built on first use, inside the test body, when LocationProvider is made.
     */
    private val locale by lazy { ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter()) }
    /**
     * Answers four observation calls: no selected shop, no quantities, and two flows that complete
     * without emitting; any other call that returns a value reaches the stub and throws.
     */
    private val cart = object : CartInteractor by stub() {
        override fun observeSelectedShopId() = flowOf<String?>(null)
        override fun observeQuantities() = flowOf(emptyMap<String, Int>())
        override fun observeCartProductIds() = emptyFlow<List<String>>()
        override fun observeCartCount() = emptyFlow<Int>()
    }

    init {
        server.dispatcher = object : Dispatcher() {
            // The leading slash is dropped and the rest, query included, must equal a key exactly;
            // an unknown path, or a known one with a query string, gets a 404.
            override fun dispatch(request: RecordedRequest) = when (request.path!!.substringAfter('/').also { synchronized(paths) { paths += it } }) {
                "v2/users/restaurant/get/one-restaurant" -> MockResponse().setBody(STORE)
                "users/menu" -> MockResponse().setBody("""{"status":1,"menu":[{"_id":"c1","name":"Pizzas","has_child":"0"}]}""")
                "users/get/products" ->
                    MockResponse().setBody("""{"status":1,"currency_code":"MAD","currency_symbol":"DH","products":[$PRODUCT]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /**
     * Unpauses the Choreographer that the test paused, so the paused state does not carry over,
     * and frees the server's port.
     */
    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        server.shutdown()
    }

    @Test
    fun storeScreenShowsTheStoreAndItsMenuRows() {
        val db = DatabaseModule.provideDatabase(app)
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        MelrivoExpressStoreDetails.Builder(app, retrofit, server.url("/img/").toString()).build()
        // Only the country code and the profile are answered; any other AppRepository call throws
        // through the stub.
        val account = object : AppRepository by stub() {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = AppRepository.UserProfileModel("u1", "", "MA", "", "Sam", "")
        }
        val network = NetworkModule()
        // All the DAOs come from the one database made above, and the zone name and offset are
        // fixed strings.
        val repo = StoreDetailsRepositoryImpl(network.createApi(network.provideRetrofit()), Connectivity(app, dashboard),
            DaoModule.provideStoreFavoriteDao(db), DaoModule.provideProductDao(db), DaoModule.provideCategoryDao(db),
            DaoModule.provideSectionDao(db), stub(), "Africa/Casablanca", "+01:00", account,
            LocationProvider(locale, dashboard, PermissionDispatcher(), app, GlobalScope))
        // storeId s1 matches the _id in STORE.
        val model = StoreDetailsViewModel(SavedStateHandle(mapOf("storeId" to "s1", "serviceId" to "food")), dashboard, GlobalScope, cart, repo)
        // The navigation bar asks hiltViewModel() for the screen's model, which the back stack entry holds.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // The factory hands back the model built above, so the store keeps that instance under
        // StoreDetailsViewModel's key and later requests through owner return it instead of
        // building a new one.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[StoreDetailsViewModel::class.java]
        // Frames run only as the clock moves (the placeholders' shimmer runs forever).
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen's sheet requests collect in this list, provided as
        // LocalScaffoldBottomSheetContent; the test counts them after the tap.
        val sheets = mutableStateListOf<CommonBottomSheetDetails>()
        activity.setContent {
            ExpressTheme {
                // Supplies the locals the screen reads: an analytics stub, a sheet state that
                // starts hidden, zero paddings, the cart stub, the locale and the owner that holds
                // the model.
                CompositionLocalProvider(
                    LocalExpressAnalytics provides stub(), LocalGlobalScope provides GlobalScope,
                    LocalScaffoldBottomSheet provides remember { ModalBottomSheetState2(ModalBottomSheetValue2.Hidden) },
                    LocalScaffoldBottomSheetContent provides sheets, LocalScaffoldPaddings provides PaddingValues(),
                    LocalExpressCart provides cart, LocalExpressLocale provides locale, LocalViewModelStoreOwner provides owner,
                ) {
                    // Every callback is a no-op, so taps that would leave the screen change
                    // nothing here.
                    StoreDetailsScreen({}, { _, _ -> }, {}, { _, _, _ -> }, {}, {}, {}, model)
                }
            }
        }
        // The product row shows only after the store, menu and products answers arrive and the
        // lazy list has been laid out.
        await(activity) { "Margherita" in texts(activity) }

        // The message lists every text on screen, so a failure shows what was drawn instead.
        assertTrue(texts(activity).toString(), listOf("Alpha Pizza", "Pizzas").all { it in texts(activity) })
        // Nodes come in tree order, parent before child, so this picks the outermost clickable
        // whose subtree holds the product's name.
        nodes(activity).first { SemanticsActions.OnClick in it.config && "Margherita" in texts(it) }.config[SemanticsActions.OnClick].action!!()
        // Exactly one entry, so the single tap added one sheet and not more.
        assertEquals(1, sheets.size)
    }

    /**
     * Implements interface T with a dynamic proxy: calls the JVM sees as void return null and do
     * nothing, and any other call throws IllegalStateException naming the method, so an unexpected
     * use fails loudly. Suspend functions return Object at the JVM level, so they throw too.
     */
    private inline fun <reified T> stub(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == Void.TYPE) null else error("not called: ${m.name}")
    } as T

    /**
     * The opt-in covers measureAndLayoutForTest.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun await(activity: ComponentActivity, done: () -> Boolean) {
        // Polls for up to 30 seconds of wall time; each round applies pending snapshot writes,
        // advances the paused main looper by 50 ms and runs what is due, then forces layout before
        // checking.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Robolectric draws no frames, and Compose measures a lazy list's items from draw.
            composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return
            // Gives the server thread and background coroutines real time to answer between
            // rounds.
            Thread.sleep(20)
        }
        // On timeout the message carries what was on screen and which paths were requested, so a
        // missing users/menu, for example, points at the backend and not at the layout.
        throw AssertionError("timed out: ${texts(activity)} ${synchronized(paths) { paths.toList() }}")
    }

    /**
     * Walks the view tree under the given view depth first, collecting every view that is a
     * Compose root.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    /**
     * Flattens a semantics tree in preorder: the node, then each child's subtree in turn.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Unmerged nodes, so each text and click action sits on the node that declared it instead of
     * being merged into its clickable parent.
     */
    private fun nodes(activity: ComponentActivity) =
        composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Texts of a node and all its descendants; one node may carry several.
     */
    private fun texts(node: SemanticsNode) = all(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Every text on screen, in tree order.
     */
    private fun texts(activity: ComponentActivity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private companion object {
        const val PRODUCT = """{"food_id":"p1","food_name":"Margherita","price":50,"availability":true,"maxQuantity":5,"gallery_food":[{"path":"g1.png"}]}"""
        /**
         * STORE's _id matches the storeId given to the model, and its name is the header text the
         * test checks.
         */
        const val STORE = """{"status":true,"restaurant":{"_id":"s1","restaurantname":"Alpha Pizza","username":"alpha","efp_time":20,
            "avatar":"a.png","store_type":"restaurant","time_setting":{},"location":{"lng":-7.6,"lat":33.5},"avg_ratings":4.5,
            "address":{"currency_symbol":"DH","country_code":"MA","city":"Casablanca","lng":-7.6,"lat":33.5,"fulladres":"1 Main St",
            "state":"","zipcode":"","country":"MA","line2":"","line1":""},"main_cuisine":[],"restaurant_availability":{"isOpen":true,
            "hours":"0","day":"","timezone":"","min":"0","accept_schedule_order":false},"time":"15-20","is_favourite":0,
            "estimated_delivery_price":10,"fullCapacity":{"isBusy":false}}}"""
    }
}
