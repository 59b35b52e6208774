package com.melrivo.express_store_explore

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.di.DaoModule
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.ExpressFormatter
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.PermissionDispatcher
import com.melrivo.express_common.interactor.AddressInteractor
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.interactor.DarkStoreInteractor
import com.melrivo.express_common.interactor.NotificationRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.service.DefaultExpressServiceRepository
import com.melrivo.express_common.service.di.ExpressServiceApiProvider
import com.melrivo.express_common.service.remote.DefaultExpressServiceRemoteDataSource
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalFullScreenHeight
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_offers.MelrivoExpressOffers
import com.melrivo.express_offers.di.NetworkModule as OffersNetworkModule
import com.melrivo.express_offers.di.OffersApiProvider
import com.melrivo.express_offers.domain.HasAvailableOffersUseCase
import com.melrivo.express_offers.repo.OffersRepoImpl
import com.melrivo.express_store_explore.di.ExploreModule
import com.melrivo.express_store_explore.domain.ExploreState
import com.melrivo.express_store_explore.repo.RepoImpl
import com.melrivo.express_store_explore.ui.address.AddressViewModel
import com.melrivo.express_store_explore.ui.categories.CategoriesViewModel
import com.melrivo.express_store_explore.ui.filters.FiltersViewModel
import com.melrivo.express_store_explore.ui.home.ExploreHomeScreen
import com.melrivo.express_store_explore.ui.home.HomeViewModel
import com.melrivo.express_store_explore.ui.promo.HomeOffersViewModel
import com.melrivo.express_store_explore.ui.search.HomeSearchViewModel
import com.melrivo.express_store_explore.ui.sections.SectionsViewModel
import com.melrivo.express_store_explore.ui.sections.details.SectionDetailsScreen
import com.melrivo.express_store_explore.ui.sections.details.SectionDetailsViewModel
import com.melrivo.express_store_explore.ui.stores.StoresViewModel
import com.melrivo.express_store_explore.vpn_detection_alert.data.repository.VPNDetectionRepoImpl
import com.melrivo.express_store_explore.vpn_detection_alert.data.source.NetworkVpnDetector
import com.melrivo.express_store_explore.vpn_detection_alert.domain.interactor.IsVPNEnabledUseCase
import com.melrivo.express_store_explore.vpn_detection_alert.domain.interactor.RefreshVpnStatusUseCase
import com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel.VPNDetectionViewModel
import com.melrivo.home.HomeModule
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.emptyFlow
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * Jobs 99-101: the restaurants home (address, categories, sections, stores, the category's store
 * list), a section's details, and the order-for-someone-else banner and the VPN alert, on a local backend.
 */
// A tall screen, so that the lazy home composes all its rows.
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class ExploreHomeTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val requests = mutableListOf<String>()

    private val shown = mutableListOf<ActivityController<ComponentActivity>>()

    @After
    fun tearDown() {
        // The screens go, and the frame they asked for runs, so that no frame stays pending for the next test.
        shown.forEach { it.pause().stop().destroy() }
        ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        server.shutdown()
    }

    private fun store(id: String, name: String) = """{"rest_id":"$id","rest_name":"$name","ratings":4.5,"time":"15-20mins",
        "address":"1 Main St","is_favourite":0,"restaurant_availability":{"isOpen":true},"estimated_delivery_price":10,
        "country":"MA","currency_code":"MAD","currency_symbol":"DH","fullCapacity":{"isBusy":false},"main_city":"Rabat"}"""

    private fun backend(countryExists: Boolean = true) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                synchronized(requests) { requests += "${request.path} $body" }
                return when {
                    request.path!!.startsWith("/api/v3.1/users/service/list") -> MockResponse().setBody("""{"status":"1","response":{
                        "serviceList":[{"_id":"c1","name":"pizza","displayName":{"en":"Pizzas"},"count":1,"order":1}],
                        "sectionList":[{"_id":"s1","name":"top","displayName":{"en":"Top picks"},"order":1}],
                        "restaurant_list":[${store("r1", "Alpha Pizza")},${store("r2", "Beta Burger")}]}}""")
                    request.path == "/v2/users/restaurants/reorder" ->
                        MockResponse().setBody("""{"status":"1","rest_list":[${store("r6", "Zeta Sushi")}]}""")
                    request.path == "/users/cusines/list" -> MockResponse().setBody("""{"status":"1","fileterList":[{"name":"Italian"}]}""")
                    request.path == "/v2/users/restaurant/list" && "section_id" in body ->
                        MockResponse().setBody("""{"status":"1","rest_list":[${store("r3", "Gamma Grill")},${store("r4", "Delta Deli")}]}""")
                    request.path == "/v2/users/restaurant/list" ->
                        MockResponse().setBody("""{"status":"1","rest_list":[${store("r5", "Epsilon Pizza")}]}""")
                    request.path == "/v2/1/users/in-service" -> MockResponse().setBody("""{"status":true,
                        "current_country_exists":$countryExists,"order_for_someone_else_enabled":true,
                        "countries":[{"_id":"k1","country":{"name":"Algeria","code":"DZ","flag":"dz.png"}}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /** What the app's Hilt graph hands the home's screens, built from their own constructors. */
    private inner class Graph(vpn: Boolean = false) {
        val dashboard = IssueDashboard()
        val locale = ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter())
        val location = LocationProvider(locale, dashboard, PermissionDispatcher(), app, GlobalScope)
        val db = DatabaseModule.provideDatabase(app)
        val account = object : AppRepository {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = AppRepository.UserProfileModel("u1", "", "MA", "", "Sam", "")
            override suspend fun getCountryInfo(countryCode: String) = error("not read")
            override fun observeUserProfile() = emptyFlow<AppRepository.UserProfileModel?>()
            override suspend fun getAppInfo() = error("not read")
        }
        // The address picker (express_address) answers with the address the user picks.
        val addressInteractor = object : AddressInteractor by stub() {
            override suspend fun getSelectedAddress() = Address2(type = Address2.AddressType.SAVED, id = "a1", lat = 34.02,
                lng = -6.84, label = "Home", address = "12 Palm Street")
        }
        val darkStore = object : DarkStoreInteractor by stub() {
            override suspend fun open(storeId: String, route: DarkStoreInteractor.Route, categoryId: String, storeType: String,
                storeName: String, storeDeliveryTime: String, storeNextDayDelivery: Boolean,
                storeCurrency: com.melrivo.express_common.domain.models.CurrencyModel, storeMinimumCart: Double, storeCountry: String,
                storeCity: String, product: com.melrivo.express_common.domain.models.DarkStoreProductModel?,
                trackAnalyticEventForSomeoneElse: Boolean) = Unit
        }
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val state: ExploreState
        val repo: RepoImpl
        val service: DefaultExpressServiceRepository

        init {
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val caps = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                if (vpn) shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            }
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
            val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
            val explore = ExpressStoreExplore.Builder(app, retrofit, server.url("/img/").toString(), HomeModule.getInstance(), true).build()
            // The host shows the footer, under which the VPN check runs.
            explore.footerVisibleState.value = true
            MelrivoExpressOffers.Builder(retrofit, server.url("/img/").toString()).build()
            val network = Connectivity(app, dashboard)
            val module = ExploreModule()
            repo = RepoImpl(module.provideApi(module.provideRetrofit()), DaoModule.provideCachedItemDao(db), DaoModule.provideStoreFavoriteDao(db),
                DaoModule.provideAddressDao(db), DaoModule.provideSettingsDao(db), network, explore.imagesBaseUrl, "Africa/Casablanca", "+01:00",
                locale, account)
            state = ExploreState(repo, MainScope())
            service = DefaultExpressServiceRepository(account,
                DefaultExpressServiceRemoteDataSource(network, ExpressServiceApiProvider.provideApi(retrofit), explore.imagesBaseUrl))
            val analytics = stub<AnalyticsTracker>()
            val notifications = object : NotificationRepository by stub() {
                override fun observeNotifications() = emptyFlow<NotificationRepository.NotificationItem>()
            }
            val offers = OffersRepoImpl(OffersApiProvider.provideApi(OffersNetworkModule(), retrofit), network, explore.imagesBaseUrl, account)
            val vpnRepo = VPNDetectionRepoImpl(NetworkVpnDetector(app))
            // The view models in the store that hiltViewModel() reads, where the app's Hilt graph would hand them in.
            val models = listOf(
                HomeViewModel(dashboard, state, notifications, SavedStateHandle(), darkStore, analytics, HomeModule.getInstance(), account, service, locale),
                AddressViewModel(state, repo, addressInteractor, MainScope(), account, service, analytics),
                CategoriesViewModel(state, darkStore), FiltersViewModel(state), SectionsViewModel(state), StoresViewModel(state),
                HomeSearchViewModel(state), HomeOffersViewModel(HasAvailableOffersUseCase(offers), location, state),
                VPNDetectionViewModel(RefreshVpnStatusUseCase(vpnRepo), IsVPNEnabledUseCase(vpnRepo, explore), analytics, account, location),
                SectionDetailsViewModel(SavedStateHandle(mapOf("sectionId" to "s1")), repo, darkStore),
            )
            models.forEach { vm ->
                ViewModelProvider(owner, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
                })[vm.javaClass]
            }
        }

        // The cart bar (express_cart) under the list: nothing in the cart.
        val cart = object : CartInteractor by stub() {
            @Composable
            override fun Content(screenScope: BoxScope, openStoreDetails: (String) -> Unit, navigateHome: () -> Unit,
                navigateOrder: (String) -> Unit, onHeightChanged: (Int) -> Unit, alignment: Alignment, bottomPadding: Dp) = Unit
        }

        fun show(content: @Composable () -> Unit): ComponentActivity {
            Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            ShadowChoreographer.setPaused(true)
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { shown += it }.get()
            activity.setContent {
                ExpressTheme {
                    CompositionLocalProvider(
                        LocalViewModelStoreOwner provides owner,
                        LocalExpressLocale provides locale,
                        LocalExpressAnalytics provides stub<AnalyticsTracker>(),
                        LocalScaffoldPaddings provides PaddingValues(),
                        LocalGlobalScope provides rememberCoroutineScope(),
                        LocalExpressCart provides cart,
                        LocalScaffoldBottomSheet provides remember { ModalBottomSheetState2(ModalBottomSheetValue2.Hidden) },
                        LocalScaffoldBottomSheetContent provides remember { mutableStateListOf() },
                        LocalFullScreenHeight provides 2000f,
                        content = content,
                    )
                }
            }
            return activity
        }

        fun home(openStore: (String, String) -> Unit = { _, _ -> }, openSection: (String) -> Unit = {}) = show {
            ExploreHomeScreen(rememberNavController(), {}, {}, openSection, openStore, {}, {}, {}, {}, emptyMap())
        }
    }

    @Test
    fun homeListsTheAddressCategoriesSectionsAndStoresAndACategorysStores() {
        backend()
        val graph = Graph()
        val opened = mutableListOf<String>()
        val activity = graph.home(openStore = { id, _ -> opened += id })
        // No address yet: the picker is asked, and what it answers loads the home (order again among it).
        await(activity) { listOf("12 Palm Street", "pizza", "Top picks", "Gamma Grill", "Alpha Pizza", "Beta Burger", "Zeta Sushi").all { it in texts(activity) } }
        click(activity, "Beta Burger")
        assertEquals(listOf("r2"), opened)
        // A category lists its own stores, asked for with its id.
        click(activity, "pizza")
        await(activity) { "Epsilon Pizza" in texts(activity) && "Alpha Pizza" !in texts(activity) }
        assertTrue(requests.any { it.startsWith("/v2/users/restaurant/list") && "\"service_id\":\"c1\"" in it })
    }

    @Test
    fun sectionDetailsListTheSectionsStores() {
        backend()
        val graph = Graph()
        val sections = mutableListOf<String>()
        val home = graph.home(openSection = { sections += it })
        // The section's stores, fetched as it came into view, are kept for its details.
        await(home) { "Delta Deli" in texts(home) && runCatching { runBlocking { graph.repo.getSectionById("s1") } }.getOrNull()?.stores?.size == 2 }
        click(home, "Home sections see All")
        assertEquals(listOf("s1"), sections)
        // The section opened from the home: its title and the stores fetched for it.
        val activity = graph.show { SectionDetailsScreen({}, {}, {}, {}) }
        await(activity) { listOf("Top picks", "Gamma Grill", "Delta Deli").all { it in texts(activity) } }
    }

    @Test
    fun orderForSomeoneElseListsTheServedCountriesAndAVpnIsAlerted() {
        // The address's country is not served: the banner offers to order for someone else.
        backend(countryExists = false)
        val graph = Graph(vpn = true)
        val activity = graph.home()
        await(activity) { "Vpn Warning title" in texts(activity) }
        click(activity, "Vpn Warning button")
        await(activity) { "Vpn Warning title" !in texts(activity) && "Order For Someone Else banner get Started" in texts(activity) }
        click(activity, "Order For Someone Else banner get Started")
        await(activity) { "Algeria" in texts(activity) }
    }

    private inline fun <reified T> stub(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == Void.TYPE) null else error("not called: ${m.name}")
    } as T

    private fun await(activity: ComponentActivity, done: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Robolectric draws no frames, and Compose measures a changed inner node (a lazy row's items) from draw.
            composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("${texts(activity)} ${synchronized(requests) { requests.toList() }}")
    }

    private fun click(activity: ComponentActivity, text: String) {
        nodes(activity).first { SemanticsActions.OnClick in it.config && text in textsOf(it) }.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsOf(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes(activity: ComponentActivity) = roots(activity.window.decorView).flatMap { all(it) } +
        rootsOfDialogs().flatMap { all(it) }

    private fun rootsOfDialogs(): List<SemanticsNode> =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().flatMap { d -> d.window?.decorView?.let { roots(it) }.orEmpty() }

    private fun texts(activity: ComponentActivity) = nodes(activity)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
}
