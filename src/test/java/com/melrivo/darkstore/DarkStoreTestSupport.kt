package com.melrivo.darkstore

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.App
import com.melrivo.express_cart.graph
import com.melrivo.express_cart.signIn
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.interactor.DarkStoreInteractor
import com.melrivo.express_common.ui.common.DarkStoreActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The market as express opens it, on App (the Hilt application): App builds darkstore's AppConfig on
 * App.DARKSTORE_URL and express on App.EXPRESS_URL, both pointed at one MockWebServer before App starts
 * ([pointTheAppAtTheServer], a test class's @BeforeClass). [open] opens the store "Souk Atlas" through the
 * dark store interactor that App's component hands out, as express's explore home does, and starts the
 * DarkStoreActivity that it opens. The server answers a path (and a query part, where a key gives one)
 * with the store's data in [MARKET], over which a test lays its own [answers].
 */
class DarkStoreTestSupport(answers: Map<String, String> = emptyMap()) {

    private val routes = (MARKET + answers).toMutableMap()

    /** From now on the server answers [path] with [body]. */
    fun answer(path: String, body: String) {
        routes[path] = body
    }

    /** Requests the test's screens sent, in arrival order. */
    val requests: MutableList<RecordedRequest> = CopyOnWriteArrayList()

    val app: App = ApplicationProvider.getApplicationContext()

    lateinit var activity: DarkStoreActivity

    init {
        current = this
    }

    private fun answer(request: RecordedRequest): MockResponse {
        requests.add(request)
        val url = request.requestUrl!!
        val body = routes.entries.filter { (key, _) ->
            key.substringBefore('?') == url.encodedPath && (!key.contains('?') || request.path!!.contains(key.substringAfter('?')))
        }.maxByOrNull { it.key.length }?.value ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
    }

    /** A signed-in user opens the store from express on [route]; the market's activity is started. */
    fun open(
        route: DarkStoreInteractor.Route = DarkStoreInteractor.Route.DS_HOME,
        categoryId: String = "",
        storeId: String = STORE_ID,
    ): DarkStoreActivity {
        app.signIn()
        // Animations off (as on a test device): the theme's endless placeholder pulse then stops.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val interactor = app.graph.darkStoreInteractorProvider.get()
        runBlocking {
            interactor.open(storeId, route, categoryId, "dark_store", "Souk Atlas", "20 min", false,
                CurrencyModel("MAD", "DH"), 50.0, "MA", "Casablanca", null, false)
        }
        activity = Robolectric.buildActivity(DarkStoreActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitMain { runCatching { navController }.isSuccess }
        return activity
    }

    /** The market's navigation (MainFragment's nav host). */
    val navController: NavController
        get() = activity.supportFragmentManager.fragments.firstNotNullOf {
            it.childFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as? NavHostFragment
        }.navController

    /** The market's screen on top once the navigation has reached [destination]. */
    fun screen(destination: Int): Fragment {
        awaitMain { navController.currentDestination?.id == destination }
        if (navController.currentDestination?.id != destination) {
            throw AssertionError("at ${navController.currentDestination}; requests: ${requests.map { "${it.path} ${it.method}" }}")
        }
        val host = activity.supportFragmentManager.fragments.firstNotNullOf {
            it.childFragmentManager.findFragmentById(R.id.nav_host_main_fragment)
        }
        awaitMain { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** A first-time user closes the welcome sheet that the market's home shows. */
    fun closeWelcome() {
        val home = screen(R.id.homeFragment)
        awaitMain { home.childFragmentManager.findFragmentByTag("WelcomeBottomSheet")?.view != null }
        home.childFragmentManager.findFragmentByTag("WelcomeBottomSheet")!!.requireView().findViewById<View>(R.id.start_button).performClick()
    }

    /** The list's first row, once the list has laid out rows (its layout manager draws them). */
    fun firstRow(list: RecyclerView): View {
        awaitMain { list.childCount > 0 }
        return list.getChildAt(0) ?: throw AssertionError(
            "no row: ${list.adapter?.itemCount} items, ${list.layoutManager}, ${list.width}x${list.height}, " +
                generateSequence(list as View) { it.parent as? View }.joinToString { "${runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull()}:${it.visibility}:${it.width}x${it.height}" } +
                "; requests: ${requests.map { "${it.path} ${it.method}" }}"
        )
    }

    /** The texts that [view] and the views in it show. */
    fun texts(view: View): List<String> = (if (view is TextView && view.isShown) listOf(view.text.toString()) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList())

    /**
     * Lets the main looper run until [done] holds (network answers arrive on OkHttp threads). The market's
     * activity is laid out on each turn: Robolectric draws no frames, and its header and fragment host are
     * Compose, which lays out the market's views.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // Advances the main looper's clock too, so debounces and delays run.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (this::activity.isInitialized) composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    /** The market's requests (the express ones aside) ask for the opened store. */
    fun marketRequestsNameTheStore(): Boolean = requests.map { it.path.orEmpty() }
        .filter { it.startsWith("/mobile/users/v2/darkstores/") }
        .let { paths -> paths.isNotEmpty() && paths.all { it.startsWith("/mobile/users/v2/darkstores/$STORE_ID") } }

    fun close() {
        current = null
    }

    companion object {
        const val STORE_ID = "ds-42"
        private const val STORE = "/mobile/users/v2/darkstores/$STORE_ID"

        fun product(id: String, name: String, offer: Boolean = false) = """
            {"_id":"$id","name":"$name","price":12.0,"display_price":10.0,"orginal_price":12.0,
             "visibility":1,"offer":"${if (offer) "yes" else "no"}","offer_percent":16.0,"description":"","short_description":"",
             "gallery":[],"quantity":0,"maxQuantity":5,"quantityPerUnit":1,
             "image":"http://127.0.0.1/$id.png","unit":null,"categories":[],
             "is_age_restricted_product":false}
        """.trimIndent()

        fun storeInfo(open: Boolean = true, scheduled: Boolean = false) = """
            {"display_name":"Souk Atlas","is_partner":false,"store_status":$open,
             "accept_schedule_order":$scheduled,"currency_symbol":"MAD",
             "country":{"code":"MA","name":"Morocco"},"delivery_time":"20-30",
             "promo":{"discount":null,"free_delivery":true},"minimum_cart":50.0}
        """.trimIndent()

        /** The store's data, by path (a key's query part must be in the request's). */
        val MARKET = mapOf(
            STORE to storeInfo(),
            "$STORE/categories?isSection=false" to """
                {"data":[{"_id":"c1","name":"Dairy","avatar":"http://127.0.0.1/a.png","avatar2":null},
                         {"_id":"c2","name":"Bakery","avatar":"http://127.0.0.1/b.png","avatar2":null},
                         {"_id":"c3","name":"Drinks","avatar":"http://127.0.0.1/c.png","avatar2":null}]}
            """.trimIndent(),
            "$STORE/products?filter=popular" to """{"data":[${product("p1", "Milk")},${product("p2", "Bread")}]}""",
            "$STORE/categories/promotion" to """{"data":{"_id":"promo","products":[${product("p3", "Olive oil", true)},${product("p4", "Dates", true)}]}}""",
            "$STORE/recipes" to """
                {"data":[
                  {"_id":"r1","action_text":"Cook","name":"Tajine","short_description":"Slow cooked",
                   "image":"http://127.0.0.1/t.png","carousel_type":"in_app_view","url":""},
                  {"_id":"r2","action_text":"Cook","name":"Couscous","short_description":"Friday",
                   "image":"http://127.0.0.1/c.png","carousel_type":"in_app_view","url":""}]}
            """.trimIndent(),
        )

        @Volatile
        private var current: DarkStoreTestSupport? = null

        /** One server for the test class: App's market and express settings point at it before App starts. */
        private val server: MockWebServer by lazy {
            MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse =
                        current?.answer(request) ?: MockResponse().setResponseCode(404)
                }
                start(InetAddress.getByName("127.0.0.1"), 0)
            }
        }

        /** For a test class's @BeforeClass, which Robolectric runs before each test's App starts. */
        fun pointTheAppAtTheServer() {
            App.DARKSTORE_URL = server.url("/").toString()
            App.EXPRESS_URL = App.DARKSTORE_URL
        }
    }
}
