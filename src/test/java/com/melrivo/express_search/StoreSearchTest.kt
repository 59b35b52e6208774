/*
 * Drives the explore tab's store search end to end: the search screen is composed in a bare
 * activity over a MockWebServer, a room database and a StoreSearchViewModel built by hand. The
 * activity is driven only through semantics actions, with text set into the search field and the
 * keyboard's search action fired, while the clock is moved in steps with frames paused. openSearch
 * must run first. It installs the server dispatcher, builds the view model into the shared
 * ViewModelStore and composes the screen. search, await and texts then work on that activity, and
 * searchTwice chains two searches so the second result arrives before a frame is drawn. Request
 * bodies, the database and the view model store are per test instance.
 */
package com.melrivo.express_search

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import com.melrivo.express_cart.freshChoreographer
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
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
import com.melrivo.express_common.repo.RecentSearchRepo
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_search.di.NetworkModule
import com.melrivo.express_search.repo.RepoImpl
import com.melrivo.express_search.ui.StoreSearchScreen
import com.melrivo.express_search.ui.StoreSearchViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** The explore tab's search finds stores for a keyword and keeps the keyword as a recent search. */
@RunWith(RobolectricTestRunner::class)
class StoreSearchTest {

    /**
     * Port 0 picks a free loopback port; every test instance starts its own server.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs before every test, ahead of the screen being built in openSearch.
     */
    @Before
    fun freshFrames() = freshChoreographer()

    @After
    fun tearDown() {
        // setPaused is static; unpausing here keeps the pause from openSearch out of later tests.
        ShadowChoreographer.setPaused(false)
        server.shutdown()
    }

    /**
     * Each request body the dispatcher reads is appended under this list's lock, in arrival order;
     * bodies.last() is the latest search.
     */
    private val bodies = mutableListOf<String>()
    /**
     * Created on first use and shared by the repository, the recent-search repo and the keyword
     * check in the first test.
     */
    private val db by lazy { DatabaseModule.provideDatabase(app) }
    /**
     * One store serves both the composition, through LocalViewModelStoreOwner, and searchTwice's
     * ViewModelProvider, so both see the instance the factory in openSearch made.
     */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    /**
     * JSON for one store in the search response; a store without an image gets an empty "image"
     * value.
     */
    private fun store(id: String, name: String, image: String = "") = """{"rest_id":"$id","rest_name":"$name","image":"$image","ratings":4.5,
        "time":"15-20mins","address":"1 Main St","is_favourite":0,"restaurant_availability":{"isOpen":true},
        "estimated_delivery_price":10,"country":"MA","currency_code":"MAD","currency_symbol":"DH",
        "fullCapacity":{"isBusy":false},"foods":[]}"""

    @Test
    fun searchListsTheStoresFoundAndKeepsTheKeyword() {
        val activity = openSearch()
        search(activity, "pizza")
        // The header counts the stores of the latest response; "pizza" gets one store, hence "1
        // results".
        await(activity) { "Alpha Pizza" in texts(activity) && "1 results for \"pizza\"" in texts(activity) }
        // "u1" is the id that the account object in openSearch returns from getUserProfile.
        assertTrue(bodies.last(), bodies.last().contains("\"key_word\":\"pizza\"") && bodies.last().contains("\"user_id\":\"u1\""))
        // The keyword is stored through RecentSearchRepo in the same database that is read here.
        assertEquals(listOf("pizza"), runBlocking { DaoModule.provideKeywordDao(db).getKeywords() })
    }

    /** A second search whose stores come back before the next frame, so no loading rows show between: its header counts its own stores. */
    @Test
    fun aSecondSearchCountsItsOwnStores() {
        // The burger response carries two stores, so a header still showing the pizza count of 1
        // would fail this check.
        val activity = searchTwice()
        assertTrue(texts(activity).toString(), "2 results for \"burger\"" in texts(activity))
    }

    /** The same second search: the first row shows its own store's logo, not the one of the store it showed before. */
    @Test
    fun aSecondSearchShowsItsOwnStoresLogos() {
        // Every image data that Coil starts loading, read and written only under the list's lock.
        val images = mutableListOf<Any>()
        // Replaces Coil's singleton loader so the screen's image requests reach this listener.
        Coil.setImageLoader(ImageLoader.Builder(app).eventListener(object : EventListener {
            override fun onStart(request: ImageRequest) { synchronized(images) { images += request.data } }
        }).build())
        searchTwice()
        // Ten 50 ms steps give the rows time to compose and start their image loads.
        repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        // beta.png belongs to r2, Beta Burger, the first store of the burger response.
        assertTrue(synchronized(images) { images.toString() }, synchronized(images) { "http://127.0.0.1/beta.png" in images })
    }

    /** Searches "pizza", then "burger", whose stores come back before the next frame. */
    private fun searchTwice(): ComponentActivity {
        // The first search must have finished and drawn its header before the second one is sent.
        val activity = openSearch()
        search(activity, "pizza")
        await(activity) { "1 results for \"pizza\"" in texts(activity) }
        search(activity, "burger")
        // The factory in openSearch has already made the model, so this only fetches it from the
        // store.
        val model = ViewModelProvider(owner)[StoreSearchViewModel::class.java]
        val end = System.currentTimeMillis() + 30_000
        // Waits until the live results hold the "burger" result. idleMainLooper() without a
        // duration runs only tasks already due and does not move the clock, so no paused frame
        // runs between the two results.
        while ((model.storeResultsLive.value as? Resource.Success)?.data?.first != "burger" && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Only now does the clock move, and the first frame drawn already has the burger stores.
        await(activity) { "Beta Burger" in texts(activity) }
        return activity
    }

    /** The search screen as the explore tab shows it, on this class's server: "burger" finds two stores, any other keyword one. */
    private fun openSearch(): ComponentActivity {
        // Only the search path is answered; any other path gets a 404. A body containing "burger"
        // gets r2 (with an image) and r3, and any other body gets r1, Alpha Pizza.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/v2/users/restaurant/restaurant-search") {
                    // The body can be read once, so it is recorded and checked from the same
                    // string.
                    val body = request.body.readUtf8().also { synchronized(bodies) { bodies += it } }
                    MockResponse().setBody("""{"status":"1","rest_list":[${if ("burger" in body) store("r2", "Beta Burger", "http://127.0.0.1/beta.png") + "," +
                        store("r3", "Gamma Burger") else store("r1", "Alpha Pizza")}]}""")
                } else MockResponse().setResponseCode(404)
        }
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        // Built first so that ExpressSearch.getInstance() below can supply imagesBaseUrl.
        ExpressSearch.Builder(app, retrofit, server.url("/img/").toString()).build()
        // Only the country code and the user profile are answered; any other call fails with "not
        // read".
        val account = object : AppRepository {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = AppRepository.UserProfileModel("u1", "", "MA", "", "Sam", "")
            override suspend fun getCountryInfo(countryCode: String) = error("not read")
            override fun observeUserProfile() = error("not read")
            override suspend fun getAppInfo() = error("not read")
        }
        val dashboard = IssueDashboard()
        val locale = ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter())
        val location = LocationProvider(locale, dashboard, PermissionDispatcher(), app, GlobalScope)
        val search = ExpressSearch.getInstance()
        val network = NetworkModule()
        // The repository gets its time zone as "Africa/Casablanca" with offset "+01:00". The
        // favourites, address and settings DAOs share the test's database.
        val repo = RepoImpl(network.provideApi(network.provideRetrofit()), Connectivity(app, dashboard), DaoModule.provideStoreFavoriteDao(db),
            DaoModule.provideAddressDao(db), DaoModule.provideSettingsDao(db), search.imagesBaseUrl, "Africa/Casablanca", "+01:00", account, location)
        // Keywords saved here are the ones read back in the first test.
        val recents = RecentSearchRepo(DaoModule.provideKeywordDao(db))
        // The view model from its own constructor, put in the store that hiltViewModel() reads, where the app's
        // Hilt graph would hand it in.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                StoreSearchViewModel(dashboard, repo, recents, location, stub(), stub()) as T
        })[StoreSearchViewModel::class.java]
        // The cart sheet (express_cart) over the list: nothing in the cart.
        val cart = object : CartInteractor by stub() {
            @Composable
            override fun Content(scope: BoxScope, onAddClick: (String) -> Unit, onClose: () -> Unit, onRemoveClick: (String) -> Unit,
                onQuantityChange: (Int) -> Unit, alignment: Alignment, spacing: Float) = Unit

            @Composable
            override fun Content(screenScope: BoxScope, openStoreDetails: (String) -> Unit, navigateHome: () -> Unit,
                navigateOrder: (String) -> Unit, onHeightChanged: (Int) -> Unit, alignment: Alignment, bottomPadding: Dp) = Unit
        }
        // Frames run only as the clock moves: the loading placeholders animate without end.
        ShadowChoreographer.setPaused(true)
        // setup() resumes the activity, so setContent below composes into a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ExpressTheme {
                CompositionLocalProvider(
                    LocalViewModelStoreOwner provides owner,
                    LocalExpressLocale provides locale,
                    LocalScaffoldPaddings provides PaddingValues(),
                    LocalGlobalScope provides rememberCoroutineScope(),
                    LocalExpressCart provides cart,
                ) { StoreSearchScreen(onBack = null, openStoreDetails = {}, loadStoreForProduct = { _, _ -> }, navigateHome = {}, navigateOrder = {}) }
            }
        }

        // The field appearing means the screen has composed; search() needs it.
        await(activity) { field(activity) != null }
        return activity
    }

    /** Types the keyword into the search field and sends it with the keyboard's search key. */
    private fun search(activity: ComponentActivity, keyword: String) {
        // Runs the field's SetText action the way a keyboard entry would.
        field(activity)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(keyword))
        // The text is only seen in the field after the clock moves, so it is awaited before the
        // search is fired.
        await(activity) { field(activity)?.config?.getOrNull(SemanticsProperties.EditableText)?.text == keyword }
        // The IME action starts the search with the keyword now held by the field.
        field(activity)!!.config[SemanticsActions.OnImeAction].action!!()
    }

    /**
     * The proxy answers null to methods returning void and throws, naming the method, for every
     * other one. That includes toString, equals and hashCode, which a Java proxy also routes here.
     */
    private inline fun <reified T> stub(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == Void.TYPE) null else error("not called: ${m.name}")
    } as T

    /**
     * Unlike RatingTest's waitFor, each round first moves the paused clock 50 ms and only then
     * checks. A timeout fails with every text then on screen.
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
     * The search field is the first node that accepts SetText; it is null until the screen has
     * composed.
     */
    private fun field(activity: ComponentActivity) = nodes(activity).firstOrNull { SemanticsActions.SetText in it.config }

    /**
     * The root semantics node of every Compose view under the given view.
     */
    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    /**
     * Depth-first, parent before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Every unmerged semantics node in the activity's window.
     */
    private fun nodes(activity: ComponentActivity) = roots(activity.window.decorView).flatMap { all(it) }

    /**
     * Flattens each node's Text list, so a node with several texts adds each one in turn.
     */
    private fun texts(activity: ComponentActivity) = nodes(activity)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
}
