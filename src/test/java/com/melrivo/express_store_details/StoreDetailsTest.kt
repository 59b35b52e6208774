/*
 * Checks two paths into the store screens' repository, through view models built from their
 * constructors, against a MockWebServer serving canned JSON. The first composes
 * StoreDetailsCategoryBottomSheet over a StoreDetailsViewModel and waits for its category. It then
 * checks the loaded menu and checks that tapping the category reports index 0. The second runs
 * ProductCartPositionDetailsViewModel on a cart whose position 0 holds a product the repository
 * kept from a search. It checks the store, title and image URL it returns, and null for an empty
 * position.
 */
package com.melrivo.express_store_details

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.di.DaoModule
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.ExpressFormatter
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.PermissionDispatcher
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.data.toCartProduct
import com.melrivo.express_store_details.di.NetworkModule
import com.melrivo.express_store_details.repo.StoreDetailsRepositoryImpl
import com.melrivo.express_store_details.ui.product_details.ProductCartPositionDetailsViewModel
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel
import com.melrivo.express_store_details.ui.store_details.menu.StoreDetailsCategoryBottomSheet
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * What the host tests (StoreDetailsHostTest) don't reach: the store's menu sheet lists the menu's categories and a
 * pick scrolls to one, and a product in the cart opens its details with its store and what the menu listed.
 * The view models are built from their constructors, on the store screens' repository, with the store's
 * backend on a local server.
 */
@RunWith(RobolectricTestRunner::class)
class StoreDetailsTest {

    /**
     * A fresh server for each test instance, on a port the system picks; tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Last request body for each path; a later request to the same path overwrites the earlier
     * one.
     */
    private val bodies = mutableMapOf<String, String>()
    private val dashboard = IssueDashboard()
    /**
     * Made eagerly; every DAO the repository gets comes from this one database, so what the search
     * keeps is there for getProduct to read.
     */
    private val db = DatabaseModule.provideDatabase(app)
    /**
     * Built on first use in a test; its initializer reads locale, which is also lazy, so the
     * declaration order does not matter.
     */
    private val repo by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        MelrivoExpressStoreDetails.Builder(app, retrofit, server.url("/img/").toString()).build()
        // Every member is written out: the country code and profile answer, and the other three
        // throw if reached.
        val account = object : AppRepository {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = AppRepository.UserProfileModel("u1", "", "MA", "", "Sam", "")
            override suspend fun getCountryInfo(countryCode: String) = error("not read")
            override fun observeUserProfile() = error("not read")
            override suspend fun getAppInfo() = error("not read")
        }
        val network = NetworkModule()
        StoreDetailsRepositoryImpl(network.createApi(network.provideRetrofit()), Connectivity(app, dashboard),
            DaoModule.provideStoreFavoriteDao(db), DaoModule.provideProductDao(db), DaoModule.provideCategoryDao(db),
            DaoModule.provideSectionDao(db), stub(), "Africa/Casablanca", "+01:00", account,
            LocationProvider(locale, dashboard, PermissionDispatcher(), app, GlobalScope))
    }
    private val locale by lazy { ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter()) }
    /**
     * Product p1 shows a quantity of 2; the id and count flows complete without emitting, and any
     * other call that returns a value throws through the stub.
     */
    private val cart = object : CartInteractor by stub() {
        override fun observeSelectedShopId() = flowOf<String?>(null)
        override fun observeQuantities() = flowOf(mapOf("p1" to 2))
        override fun observeCartProductIds() = emptyFlow<List<String>>()
        override fun observeCartCount() = emptyFlow<Int>()
    }

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringAfter('/')
                // The body is read before matching, for every request, including those that end up
                // as a 404.
                bodies[path] = request.body.readUtf8()
                // Matches the path after its leading slash exactly, query included; unknown paths
                // get a 404.
                return when (path) {
                    "v2/users/restaurant/get/one-restaurant" -> MockResponse().setBody(STORE)
                    "v2/users/restaurant/food-search-menu" ->
                        MockResponse().setBody("""{"status":true,"currency_symbol":"DH","foods":[$PRODUCT]}""")
                    "users/menu" -> MockResponse().setBody("""{"status":1,"menu":[{"_id":"c1","name":"Pizzas","has_child":"0"}]}""")
                    "users/get/products" ->
                        MockResponse().setBody("""{"status":1,"currency_code":"MAD","currency_symbol":"DH","products":[$PRODUCT]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /**
     * Unpauses frames paused by the first test and frees the server's port.
     */
    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        server.shutdown()
    }

    @Test
    fun storeMenuListsItsCategoriesWithTheirProducts() {
        // Only the store id is given here, with no serviceId.
        val model = StoreDetailsViewModel(SavedStateHandle(mapOf("storeId" to "s1")), dashboard, GlobalScope, cart, repo)
        // The screen observes the store, which gives the sheet its store id.
        model.storeDetails.observeForever {}
        // Frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Indices the sheet hands to its callback when a category is picked.
        val applied = mutableListOf<Int>()
        activity.setContent {
            ExpressTheme {
                // Only the analytics local is provided, as a stub.
                CompositionLocalProvider(LocalExpressAnalytics provides stub()) { StoreDetailsCategoryBottomSheet(model) { applied += it } }
            }
        }
        // Waits until the category title is composed, which needs the menu answer from the server.
        await { "Pizzas" in texts(activity) }

        // The cast throws ClassCastException unless the categories resource is a Success.
        val menu = (model.categories.value as Resource.Success).data
        // One category, holding the single product from users/get/products.
        assertEquals(listOf("Margherita"), menu.single().products.map { it.title })
        assertEquals("s1", model.storeIdFlow.value)
        // Taps the outermost clickable, in tree order, whose subtree shows the category name.
        nodes(activity).first { SemanticsActions.OnClick in it.config && "Pizzas" in texts(it) }.config[SemanticsActions.OnClick].action!!()
        // Pizzas is the first and only category, so the reported index is 0.
        assertEquals(listOf(0), applied)
    }

    @Test
    fun cartPositionOpensTheProductWithItsStore() {
        // The menu lists the product (and keeps it); the cart then holds it at position 0.
        runBlocking { repo.searchProducts("s1", false, "pizza") }
        // The shop the cart pairs with its product; its name is what the test expects back as the
        // store's.
        val shop = CartInteractor.ShopModel("s1", "restaurant", "Alpha Pizza", "15-20", false, "MA", currency = CurrencyModel(), minimumCart = 0.0)
        // Delegates to cart and adds only getProductAt: position 0 pairs the shop with p1, as
        // stored by the repository and converted to a cart product, and any other position gives
        // null. The !! throws if the search did not keep p1.
        val inCart = object : CartInteractor by cart {
            override suspend fun getProductAt(position: Int) =
                if (position == 0) shop to runBlocking { repo.getProduct("p1") }!!.toCartProduct(CurrencyModel()) else null
        }
        // An empty SavedStateHandle, since the position comes through setCartPosition instead.
        val model = ProductCartPositionDetailsViewModel(SavedStateHandle(), GlobalScope, repo, inCart)

        // A filled position gives the store and product pair; !! fails the test if position 0
        // gives null.
        val (store, product) = runBlocking { model.setCartPosition(0) }!!
        assertEquals("Alpha Pizza" to "Margherita", store.name to product.title)
        // The gallery path g1.png comes back joined to the image base passed to the module's
        // Builder, the server's /img/ URL.
        assertEquals(listOf(server.url("/img/g1.png").toString()), product.gallery.map { it.imageUrl })
        // Position 1 is empty in the cart, and the model passes that on as null.
        assertEquals(null, runBlocking { model.setCartPosition(1) })
    }

    /**
     * A dynamic proxy for interface T: void calls do nothing, and any other call, suspend ones
     * included, throws IllegalStateException naming the method.
     */
    private inline fun <reified T> stub(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == Void.TYPE) null else error("not called: ${m.name}")
    } as T

    /**
     * Polls for up to 30 seconds of wall time; each round applies snapshots and advances the
     * paused main looper by 50 ms, with a real 20 ms sleep for the server and background work.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // State written outside a composition reaches the screens once the global snapshot is applied.
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out after 30 s")
    }

    /**
     * Semantics roots of every Compose view under the given view, found depth first.
     */
    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    /**
     * Flattens a semantics tree in preorder: the node, then each child's subtree.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Every unmerged node, so texts and click actions stay on the nodes that declared them.
     */
    private fun nodes(activity: ComponentActivity) = roots(activity.window.decorView).flatMap { all(it) }

    /**
     * Texts of a node and all its descendants, used to find the clickable that holds a name.
     */
    private fun texts(node: SemanticsNode) = all(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Every text on screen, in tree order.
     */
    private fun texts(activity: ComponentActivity) = roots(activity.window.decorView).flatMap { texts(it) }

    private companion object {
        const val PRODUCT = """{"food_id":"p1","food_name":"Margherita","price":50,"availability":true,"maxQuantity":5,"gallery_food":[{"path":"g1.png"}]}"""
        /**
         * The _id s1 matches the storeId given to the model, and the name matches the shop built
         * in the second test.
         */
        const val STORE = """{"status":true,"restaurant":{"_id":"s1","restaurantname":"Alpha Pizza","username":"alpha","efp_time":20,
            "avatar":"a.png","store_type":"restaurant","time_setting":{},"location":{"lng":-7.6,"lat":33.5},"avg_ratings":4.5,
            "address":{"currency_symbol":"DH","country_code":"MA","city":"Casablanca","lng":-7.6,"lat":33.5,"fulladres":"1 Main St",
            "state":"","zipcode":"","country":"MA","line2":"","line1":""},"main_cuisine":[],"restaurant_availability":{"isOpen":true,
            "hours":"0","day":"","timezone":"","min":"0","accept_schedule_order":false},"time":"15-20","is_favourite":0,
            "estimated_delivery_price":10,"fullCapacity":{"isBusy":false}}}"""
    }
}
