package com.melrivo.express_store_details

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2
import com.melrivo.express_store_details.ui.store_details.StoreDetailsScreen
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
import com.melrivo.express_common.repo.RecentSearchRepo
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.data.toCartProduct
import com.melrivo.express_store_details.di.NetworkModule
import com.melrivo.express_store_details.repo.StoreDetailsRepositoryImpl
import com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModel
import com.melrivo.express_store_details.ui.in_store_search.InStoreSearchViewModel
import com.melrivo.express_store_details.ui.product_details.ProductCartPositionDetailsViewModel
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel
import com.melrivo.express_store_details.ui.store_details.menu.StoreDetailsCategoryBottomSheet
import com.melrivo.express_store_details.ui.product_details.restaurant.ProductDetailsViewModel as RestaurantProductDetailsViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * Job 102: a store's menu loads its categories with their products, and the menu sheet lists them. Job 103: a
 * category lists its products, and the in-store search finds products by keyword and keeps the keyword. Job 104: a
 * product's details add it to the cart with the chosen pack option, and a product in the cart opens its details with
 * its store and what the menu listed. Until the app part is in, the view models are built from their constructors, on
 * the store screens' repository, with the store's backend on a local server.
 */
@RunWith(RobolectricTestRunner::class)
class StoreDetailsTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val bodies = mutableMapOf<String, String>()
    private val dashboard = IssueDashboard()
    private val db = DatabaseModule.provideDatabase(app)
    private val repo by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        MelrivoExpressStoreDetails.Builder(app, retrofit, server.url("/img/").toString()).build()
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
                bodies[path] = request.body.readUtf8()
                return when (path) {
                    "v2/users/restaurant/get/one-restaurant" -> MockResponse().setBody(STORE)
                    "v2/users/restaurant/food-search-menu" ->
                        MockResponse().setBody("""{"status":true,"currency_symbol":"DH","foods":[$PRODUCT]}""")
                    "users/menu" -> MockResponse().setBody("""{"status":1,"menu":[{"_id":"c1","name":"Pizzas","has_child":"0"}]}""")
                    "users/getAddonsNew" -> MockResponse().setBody("""{"status":1,"currency_code":"MAD","currency_symbol":"DH","base_pack":[{"_id":"b1",
                        "name":"Size","type":"multiple","minTop":1,"maxTop":1,"sub_pack":[{"_id":"o1","name":"Small","price":0},
                        {"_id":"o2","name":"Large","price":10}]}]}""")
                    "users/getOfferProducts" -> MockResponse().setBody("""{"status":1,"offerObject":null}""")
                    "users/get/products" ->
                        MockResponse().setBody("""{"status":1,"currency_code":"MAD","currency_symbol":"DH","products":[$PRODUCT]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        server.shutdown()
    }

    @Test
    fun storeMenuListsItsCategoriesWithTheirProducts() {
        val model = StoreDetailsViewModel(SavedStateHandle(mapOf("storeId" to "s1")), dashboard, GlobalScope, cart, repo)
        // The screen observes the store, which gives the sheet its store id.
        model.storeDetails.observeForever {}
        // Frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val applied = mutableListOf<Int>()
        activity.setContent {
            ExpressTheme {
                CompositionLocalProvider(LocalExpressAnalytics provides stub()) { StoreDetailsCategoryBottomSheet(model) { applied += it } }
            }
        }
        await { "Pizzas" in texts(activity) }

        val menu = (model.categories.value as Resource.Success).data
        assertEquals(listOf("Margherita"), menu.single().products.map { it.title })
        assertEquals("s1", model.storeIdFlow.value)
        nodes(activity).first { SemanticsActions.OnClick in it.config && "Pizzas" in texts(it) }.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(0), applied)
    }

    @Test
    fun searchFindsTheStoresProductsAndKeepsTheKeyword() {
        val model = InStoreSearchViewModel(SavedStateHandle(mapOf("storeId" to "s1")), dashboard, GlobalScope, cart, repo,
            RecentSearchRepo(DaoModule.provideKeywordDao(db)))
        model.store.observeForever {}
        model.searchResultsLive.observeForever {}
        await { model.store.value != null }
        model.search("pizza")
        await { model.searchResultsLive.value is Resource.Success }

        val results = (model.searchResultsLive.value as Resource.Success).data
        assertEquals(listOf("Margherita"), results.map { it.title })
        assertEquals(2, model.getProductCount("p1").value)
        assertTrue(bodies.getValue("v2/users/restaurant/food-search-menu").let { it.contains("\"key_word\":\"pizza\"") && it.contains("\"restaurant_id\":\"s1\"") })
        // The keyword is saved by its own job, apart from the search.
        await { runBlocking { DaoModule.provideKeywordDao(db).getKeywords() } == listOf("pizza") }
    }

    @Test
    fun categoryListsItsProducts() {
        // The store screen loads the menu before a category is opened.
        runBlocking { repo.getStoreCategories("s1") }
        val model = StoreCategoryDetailsViewModel(SavedStateHandle(mapOf("storeId" to "s1", "categoryId" to "c1")), dashboard,
            GlobalScope, cart, repo)
        val category = model.getCategoryWithProducts(GlobalScope, "c1")
        await { category.value is Resource.Success }

        val loaded = (category.value as Resource.Success).data
        assertEquals("Pizzas" to listOf("Margherita"), loaded.name to loaded.products.map { it.title })
        assertEquals("DH", loaded.currency.symbol)
        assertTrue(bodies.getValue("users/get/products").let { it.contains("\"rest_id\":\"s1\"") && it.contains("\"cat_id\":\"c1\"") })
    }

    @Test
    fun productDetailsAddTheChosenPackOptionToTheCart() {
        runBlocking { repo.searchProducts("s1", false, "pizza") }
        val added = mutableListOf<CartInteractor.ProductModel>()
        val cartForProduct = object : CartInteractor by cart {
            override suspend fun isInCart(productId: String) = false
            override suspend fun isCartEmpty() = true
            override suspend fun getProductNote(productId: String): String? = null
            override suspend fun addToCart(shop: CartInteractor.ShopModel, product: CartInteractor.ProductModel, serviceId: String?) =
                added.add(product)
        }
        val model = RestaurantProductDetailsViewModel(GlobalScope, repo, cartForProduct, stub())
        model.optionsLive.observeForever {}
        val (store, product) = runBlocking { repo.getStoreInfo("s1") to repo.getProduct("p1")!! }
        GlobalScope.launch { model.setShopAndProduct(store, product, null) }
        await { model.optionsLive.value is Resource.Success }
        model.toggleGroupOption("b1", "o2")
        model.addToCart()
        await { added.isNotEmpty() }

        assertEquals("Margherita", added.single().title)
        assertEquals(listOf(CartInteractor.ProductOptionModel("b1", "o2", "Large")), added.single().options?.basePacks)
        assertTrue(bodies.getValue("users/getAddonsNew").contains("\"food_id\":\"p1\""))
    }

    @Test
    fun cartPositionOpensTheProductWithItsStore() {
        // The menu lists the product (and keeps it); the cart then holds it at position 0.
        runBlocking { repo.searchProducts("s1", false, "pizza") }
        val shop = CartInteractor.ShopModel("s1", "restaurant", "Alpha Pizza", "15-20", false, "MA", currency = CurrencyModel(), minimumCart = 0.0)
        val inCart = object : CartInteractor by cart {
            override suspend fun getProductAt(position: Int) =
                if (position == 0) shop to runBlocking { repo.getProduct("p1") }!!.toCartProduct(CurrencyModel()) else null
        }
        val model = ProductCartPositionDetailsViewModel(SavedStateHandle(), GlobalScope, repo, inCart)

        val (store, product) = runBlocking { model.setCartPosition(0) }!!
        assertEquals("Alpha Pizza" to "Margherita", store.name to product.title)
        assertEquals(listOf(server.url("/img/g1.png").toString()), product.gallery.map { it.imageUrl })
        assertEquals(null, runBlocking { model.setCartPosition(1) })
    }

    private inline fun <reified T> stub(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == Void.TYPE) null else error("not called: ${m.name}")
    } as T

    private fun await(done: () -> Boolean) {
        repeat(200) {
            // State written outside a composition reaches the screens once the global snapshot is applied.
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes(activity: ComponentActivity) = roots(activity.window.decorView).flatMap { all(it) }

    private fun texts(node: SemanticsNode) = all(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun texts(activity: ComponentActivity) = roots(activity.window.decorView).flatMap { texts(it) }

    private companion object {
        const val PRODUCT = """{"food_id":"p1","food_name":"Margherita","price":50,"availability":true,"maxQuantity":5,"gallery_food":[{"path":"g1.png"}]}"""
        const val STORE = """{"status":true,"restaurant":{"_id":"s1","restaurantname":"Alpha Pizza","username":"alpha","efp_time":20,
            "avatar":"a.png","store_type":"restaurant","time_setting":{},"location":{"lng":-7.6,"lat":33.5},"avg_ratings":4.5,
            "address":{"currency_symbol":"DH","country_code":"MA","city":"Casablanca","lng":-7.6,"lat":33.5,"fulladres":"1 Main St",
            "state":"","zipcode":"","country":"MA","line2":"","line1":""},"main_cuisine":[],"restaurant_availability":{"isOpen":true,
            "hours":"0","day":"","timezone":"","min":"0","accept_schedule_order":false},"time":"15-20","is_favourite":0,
            "estimated_delivery_price":10,"fullCapacity":{"isBusy":false}}}"""
    }
}
