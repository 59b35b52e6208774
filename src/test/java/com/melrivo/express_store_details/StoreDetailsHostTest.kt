package com.melrivo.express_store_details

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express.ExpressHostTest
import com.melrivo.express.domain.models.Destination
import com.melrivo.express.ui.MelrivoExpressActivity
import com.melrivo.express_account.domain.entity.UserProfileModel
import com.melrivo.express_account.domain.repository.AccountRepository
import com.melrivo.express_account.domain.usecase.AccountLoginUseCase
import com.melrivo.express_account.domain.usecase.GetCurrencyInfoUseCase
import com.melrivo.express_account.domain.usecase.GetUserProfileUseCase
import com.melrivo.express_account.domain.usecase.IsLoggedInUseCase
import com.melrivo.express_account.ui.login.LoginScreenViewModel
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.di.DaoModule
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.ExpressFormatter
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.PermissionDispatcher
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.repo.RecentSearchRepo
import com.melrivo.express_favorites.data.remote.Api as FavoritesApi
import com.melrivo.express_favorites.repo.RepoImpl as FavoritesRepo
import com.melrivo.express_favorites.ui.FavoritesViewModel
import com.melrivo.express_store_details.di.NetworkModule
import com.melrivo.express_store_details.repo.StoreDetailsRepositoryImpl
import com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModel
import com.melrivo.express_store_details.ui.in_store_search.InStoreSearchViewModel
import com.melrivo.express_store_details.ui.product_details.restaurant.ProductDetailsViewModel
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel
import com.melrivo.express.ui.MelrivoExpressViewModel
import com.melrivo.express.ExpressModule
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * Job 102 in the express host, as the app opens it: MelrivoExpress.startExpress opens MelrivoExpressActivity on the
 * favourites, whose store row opens the store screen (its header and menu rows, from the store's backend on a local
 * server). The Hilt graph (the app part's) is the test application's: it builds each view model from its constructor.
 */
@RunWith(RobolectricTestRunner::class)
// A tall window, so that the lists lay their rows out.
@Config(application = StoreDetailsHostTest.HostApp::class, qualifiers = "h1600dp")
class StoreDetailsHostTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<HostApp>()
    private val paths = mutableListOf<String>()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path!!.substringAfter('/').also {
                synchronized(paths) { paths += "$it ${request.body.readUtf8()}" } }) {
                "users/get/favourite/restaurant" -> MockResponse().setBody("""{"status":1,"rest_list":[{"rest_id":"s1",
                    "rest_name":"Alpha Market","image":"a.png","ratings":4.5,"restaurant_availability":{"isOpen":true}}]}""")
                "v2/users/restaurant/get/one-restaurant" -> MockResponse().setBody(STORE)
                "users/menu" -> MockResponse().setBody("""{"status":1,"menu":[{"_id":"c1","name":"Pizzas","has_child":"0"}]}""")
                "users/get/products" -> MockResponse().setBody("""{"status":1,"currency_code":"MAD","currency_symbol":"DH","products":[$PRODUCT]}""")
                "v2/users/restaurant/food-search-menu" -> MockResponse().setBody("""{"status":true,"currency_symbol":"DH","foods":[$PRODUCT]}""")
                "users/getAddonsNew" -> MockResponse().setBody("""{"status":1,"currency_code":"MAD","currency_symbol":"DH","base_pack":[{"_id":"b1",
                    "name":"Size","type":"multiple","minTop":1,"maxTop":1,"sub_pack":[{"_id":"o1","name":"Small","price":0},
                    {"_id":"o2","name":"Large","price":10}]}]}""")
                "users/getOfferProducts" -> MockResponse().setBody("""{"status":1,"offerObject":null}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    private val shown = mutableListOf<ActivityController<MelrivoExpressActivity>>()

    @After
    fun tearDown() {
        // The host goes, and the frame it asked for runs, so that no frame stays pending for the next test.
        shown.forEach { it.pause().stop() }
        ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        server.shutdown()
    }

    @Test
    fun aStoreRowOpensTheStoreWithItsMenu() {
        val activity = openStore()
        assertTrue(texts(activity).toString(), listOf("Alpha Market", "Pizzas").all { it in texts(activity) })
    }

    @Test
    fun aStoreCategoryTitleOpensTheCategory() {
        val activity = openStore()
        click(activity, "Pizzas")
        // The category's screen: its products, under the categories' bar, without the store's header.
        await(activity) { "Alpha Market" !in texts(activity) && listOf("Pizzas", "Margherita").all { it in texts(activity) } }
    }

    @Test
    fun theStoreSearchFindsTheStoresProducts() {
        val activity = openStore()
        click(activity, "Search in the store")
        await(activity) { "Alpha Market" !in texts(activity) && nodes(activity).any { SemanticsActions.SetText in it.config } }
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("pizza"))
        field.config[SemanticsActions.OnImeAction].action!!()
        await(activity) { "Margherita" in texts(activity) }
        assertTrue(requested("v2/users/restaurant/food-search-menu", "\"key_word\":\"pizza\""))
        // The keyword is kept among the recent searches, by its own job.
        val keywords = DaoModule.provideKeywordDao(DatabaseModule.provideDatabase(app))
        await(activity) { runBlocking { keywords.getKeywords() } == listOf("pizza") }
    }

    @Test
    fun theProductSheetAddsTheChosenPackOptionToTheCart() {
        val activity = openStore()
        click(activity, "Margherita")
        await(activity) { "Large" in texts(activity) }
        click(activity, "Large")
        // The button takes taps once the product's options and offers have loaded.
        await(activity) { SemanticsProperties.Disabled !in clickable(activity, "Add to cart").config }
        click(activity, "Add to cart")
        await(activity) { app.graph.added.isNotEmpty() }
        assertEquals(listOf(CartInteractor.ProductOptionModel("b1", "o2", "Large")), app.graph.added.single().options?.basePacks)
    }

    @Test
    fun aLinkByTheStoresCodeOpensTheStore() {
        ExpressHostTest.module(app, server)
        ShadowChoreographer.setPaused(true)
        // A restaurant link (as DeepLink.parse reads it, its id is the store's code) resolves to the host.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("melrivo.express://app/store_details?restaurantId=alpha"))
        val activity = Robolectric.buildActivity(MelrivoExpressActivity::class.java, link.setClass(app, MelrivoExpressActivity::class.java))
            .setup().also { shown += it }.get()
        await(activity) { listOf("Alpha Market", "Margherita").all { it in texts(activity) } }
        assertTrue(requested("v2/users/restaurant/get/one-restaurant", "\"unique_code\":\"alpha\""))
    }

    private fun requested(path: String, body: String) = synchronized(paths) { paths.any { it.startsWith("$path ") && body in it } }

    /** As the app starts express on its favourites (Destination.Home), and the user taps the store's row. */
    private fun openStore(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExpressHostTest.module(app, server).startExpress(host, Destination.Home, null, null)
        // Frames run only as the clock moves (the placeholders' shimmer runs forever).
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MelrivoExpressActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { shown += it }.get()
        await(activity) { "Alpha Market" in texts(activity) }
        click(activity, "Alpha Market")
        await(activity) { "Margherita" in texts(activity) }
        return activity
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun await(activity: Activity, done: () -> Boolean) {
        repeat(250) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Robolectric draws no frames, and Compose measures a lazy list's items from draw.
            composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: ${texts(activity)} ${synchronized(paths) { paths.toList() }}")
    }

    /** Taps the topmost clickable node over the text, as a finger on it would. */
    private fun click(activity: Activity, text: String) {
        clickable(activity, text).config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    private fun clickable(activity: Activity, text: String): SemanticsNode {
        val target = nodes(activity).first { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        val at = target.boundsInRoot.center
        return nodes(activity).last { SemanticsActions.OnClick in it.config && it.boundsInRoot.contains(at) }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes(activity: Activity) = composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(activity: Activity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    class HostApp : ExpressHostTest.HiltHostApp() {
        val graph get() = component as Graph
        override fun createComponent(): Any = Graph(this)
    }

    /** The app component's part for these screens: the host's members and the view models, built from their constructors. */
    class Graph(private val app: Application) : ExpressHostTest.Component(app) {
        val added = mutableListOf<CartInteractor.ProductModel>()
        private val dashboard = IssueDashboard()
        private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
        private val locale by lazy { ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter()) }
        private val db by lazy { DatabaseModule.provideDatabase(app) }
        private val location by lazy { LocationProvider(locale, dashboard, PermissionDispatcher(), app, GlobalScope) }
        private val account = object : AppRepository by stub() {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = AppRepository.UserProfileModel("u1", "", "MA", "", "Sam", "")
        }
        // A user who signed in before: the login screen lets the navigation through.
        private val signedIn = object : AccountRepository by stub() {
            override suspend fun getCurrencyInfo(): Pair<String, String>? = null
            override suspend fun isLoggedIn() = true
            override suspend fun getUserProfile() = UserProfileModel("u1", "", "Sam", "B", "", "212", "600000000", "", "", "MAD", "DH", "0")
            override suspend fun refreshSession() = Unit
        }
        private val cart = object : CartInteractor by stub() {
            override fun observeSelectedShopId() = flowOf<String?>(null)
            override fun observeQuantities() = flowOf(emptyMap<String, Int>())
            override fun observeCartProductIds() = emptyFlow<List<String>>()
            override fun observeCartCount() = emptyFlow<Int>()
            override suspend fun isInCart(productId: String) = false
            override suspend fun isCartEmpty() = true
            override suspend fun getProductNote(productId: String): String? = null
            override suspend fun getCartQuantity(product: CartInteractor.ProductModel) = 0
            override suspend fun getProductQuantity(productId: String) = 0
            override suspend fun isProductAvailable(productId: String) = true
            override suspend fun addToCart(shop: CartInteractor.ShopModel, product: CartInteractor.ProductModel, serviceId: String?) =
                added.add(product)
            @Composable
            override fun Content(screenScope: BoxScope, openStoreDetails: (String) -> Unit, navigateHome: () -> Unit,
                navigateOrder: (String) -> Unit, onHeightChanged: (Int) -> Unit, alignment: Alignment, bottomPadding: Dp) = Unit
        }
        private val repo by lazy {
            melrivoExpressStoreDetails()
            val network = NetworkModule()
            StoreDetailsRepositoryImpl(network.createApi(network.provideRetrofit()), Connectivity(app, dashboard),
                DaoModule.provideStoreFavoriteDao(db), DaoModule.provideProductDao(db), DaoModule.provideCategoryDao(db),
                DaoModule.provideSectionDao(db), stub(), "Africa/Casablanca", "+01:00", account, location)
        }

        private fun models(handle: SavedStateHandle): Map<Class<*>, () -> ViewModel> = mapOf(
            LoginScreenViewModel::class.java to {
                LoginScreenViewModel(handle, signedIn, analytics, AccountLoginUseCase(signedIn, analytics), GetUserProfileUseCase(signedIn),
                    IsLoggedInUseCase(signedIn), GetCurrencyInfoUseCase(signedIn))
            },
            FavoritesViewModel::class.java to {
                val retrofit = ExpressModule.instance.retrofit
                FavoritesViewModel(FavoritesRepo(retrofit.create(FavoritesApi::class.java), Connectivity(app, dashboard), account,
                    retrofit.baseUrl().toString(), "Africa/Casablanca", "+01:00", location, DaoModule.provideStoreFavoriteDao(db)))
            },
            StoreDetailsViewModel::class.java to { StoreDetailsViewModel(handle, dashboard, GlobalScope, cart, repo) },
            StoreCategoryDetailsViewModel::class.java to { StoreCategoryDetailsViewModel(handle, dashboard, GlobalScope, cart, repo) },
            InStoreSearchViewModel::class.java to {
                InStoreSearchViewModel(handle, dashboard, GlobalScope, cart, repo, RecentSearchRepo(DaoModule.provideKeywordDao(db)))
            },
            ProductDetailsViewModel::class.java to { ProductDetailsViewModel(GlobalScope, repo, cart, analytics) },
            MelrivoExpressViewModel::class.java to { MelrivoExpressViewModel(app, handle, (injector as HostInjector).host.expressCache, (injector as HostInjector).host.paymentInteractor) },
        )

        private val keys: Map<Class<*>, Boolean> = models(SavedStateHandle()).keys.associateWith { true }

        private val viewModels = object : ViewModelComponentBuilder {
            private var handle = SavedStateHandle()
            override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
            override fun build(): ViewModelComponent = handle.let { given ->
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        models(given).mapValues { (_, make) -> Provider { make() } }
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
            }
        }

        override val injector: ActivityComponentBuilder by lazy { HostInjector() }

        inner class HostInjector : Injector(), DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
            override fun injectMelrivoExpressActivity(activity: MelrivoExpressActivity) {
                super.injectMelrivoExpressActivity(activity)
                activity.cartInteractor = cart
                activity.expressLocale = locale
                activity.expressAnalytics = analytics
            }
            override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModels)
            override fun getViewModelKeys() = keys
            override fun getViewModelComponentBuilder() = viewModels
        }

        private inline fun <reified T> stub(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == Void.TYPE) null else error("not called: ${m.name}")
        } as T
    }

    private companion object {
        const val PRODUCT = """{"food_id":"p1","food_name":"Margherita","price":50,"availability":true,"maxQuantity":5,"gallery_food":[{"path":"g1.png"}]}"""
        const val STORE = """{"status":true,"restaurant":{"_id":"s1","restaurantname":"Alpha Market","username":"alpha","efp_time":20,
            "avatar":"a.png","store_type":"store","time_setting":{},"location":{"lng":-7.6,"lat":33.5},"avg_ratings":4.5,
            "address":{"currency_symbol":"DH","country_code":"MA","city":"Casablanca","lng":-7.6,"lat":33.5,"fulladres":"1 Main St",
            "state":"","zipcode":"","country":"MA","line2":"","line1":""},"main_cuisine":[],"restaurant_availability":{"isOpen":true,
            "hours":"0","day":"","timezone":"","min":"0","accept_schedule_order":false},"time":"15-20","is_favourite":0,
            "estimated_delivery_price":10,"fullCapacity":{"isBusy":false}}}"""
    }
}
