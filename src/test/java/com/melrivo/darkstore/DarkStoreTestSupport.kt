package com.melrivo.darkstore

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.App
import com.melrivo.dashboard.DashboardTestSupport
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.presentation.dashboard.DashboardActivity
import com.melrivo.express.ui.MelrivoExpressActivity
import com.melrivo.express_cart.graph
import com.melrivo.express_cart.signIn
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.interactor.DarkStoreInteractor
import com.melrivo.express_common.ui.common.DarkStoreActivity
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.account.model.UserProfileDAO
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The market as the user opens it, on App (the Hilt application): App builds the shell, express and darkstore's
 * AppConfig on its base URLs, all pointed at one MockWebServer before App starts ([pointTheAppAtTheServer], a test
 * class's @BeforeClass). [open] taps the super-app home's market card, whose nearest store is "Souk Atlas"; express
 * opens on it and its home starts the DarkStoreActivity. The server answers a path (and a query part, where a key gives one)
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

    /**
     * A signed-in user taps the shell's market card on the super-app home (its label [categoryId] for a category, its
     * search bar for the search): the home's nearest dark store is [storeId] ("" where no store serves yet), express
     * opens on it and its home opens the market, whose activity is started.
     */
    fun open(
        route: DarkStoreInteractor.Route = DarkStoreInteractor.Route.DS_HOME,
        categoryId: String = "",
        storeId: String = STORE_ID,
    ): DarkStoreActivity {
        runBlocking {
            AuthenticationDataHandler(app).saveToken("t-1")
            AuthenticationDataHandler(app).saveIsoCode("DZ")
            AccountDataHandler(app).setUserProfile(UserProfileDAO(userID = "u1", firstName = "Amine", phone = "+213555123456"))
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        DashboardTestSupport.freshChoreographer()
        // Animations off (as on a test device): the theme's endless placeholder pulse then stops.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        routes["/delivery/nearest-darkstore"] = """{"success":true,"dark_store":{"_id":"$storeId","name":"Souk Atlas"},
            "labels":[{"id":"${categoryId.ifEmpty { "c1" }}","name":"Dairy"}]}"""

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MelrivoDashboard.getInstance().openDashboardLink(host, null)
        val shell = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        tap(shell.get(), when (route) {
            DarkStoreInteractor.Route.DS_CATEGORY -> "Dairy"
            DarkStoreInteractor.Route.DS_SEARCH -> "Search the market"
            else -> "Market"
        })
        val express = Robolectric.buildActivity(MelrivoExpressActivity::class.java, started(MelrivoExpressActivity::class.java))
        // Frames run only as the clock moves (express's loading placeholders animate without end).
        ShadowChoreographer.setPaused(true)
        shell.pause()
        express.setup()
        val market = started(DarkStoreActivity::class.java)
        // The market covers express and the shell, whose screens then draw no frames.
        express.pause().stop()
        shell.stop()
        ShadowChoreographer.setPaused(false)
        activity = Robolectric.buildActivity(DarkStoreActivity::class.java, market).setup().get()
        while (shadowOf(app).nextStartedActivity != null) continue
        awaitMain("the market's navigation") { runCatching { navController }.isSuccess }
        return activity
    }

    /** Express's own screens open the store through the dark store interactor that App's component hands out. */
    fun openFromExpress(): DarkStoreActivity {
        app.signIn()
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        runBlocking {
            app.graph.darkStoreInteractorProvider.get().open(STORE_ID, DarkStoreInteractor.Route.DS_HOME, "", "dark_store", "Souk Atlas",
                "20 min", false, CurrencyModel("MAD", "DH"), 50.0, "MA", "Casablanca", null, false)
        }
        activity = Robolectric.buildActivity(DarkStoreActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitMain("the market's navigation") { runCatching { navController }.isSuccess }
        return activity
    }

    /** Taps the shell's home row that shows [text] (scrolled to), as the user does. */
    private fun tap(shell: DashboardActivity, text: String) {
        val list = views(shell.window.decorView).filterIsInstance<RecyclerView>().first()
        var view: View? = null
        awaitMain {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                ShadowLooper.idleMainLooper()
                view = views(list).firstOrNull { it is TextView && it.text.toString() == text }
                if (view != null) break
            }
            view != null
        }
        generateSequence(view ?: throw AssertionError("\"$text\" not on the home; requests: ${requests.map { it.path }}")) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
    }

    /** The activity of class [type] that the screens started. */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        val seen = mutableListOf<String?>()
        awaitMain {
            while (intent == null) intent = (shadowOf(app).nextStartedActivity ?: break).also { seen.add(it.component?.className) }.takeIf { it.component?.className == type.name }
            intent != null
        }
        return intent ?: throw AssertionError("${type.simpleName} not started; seen $seen; requests: ${requests.map { it.path }}")
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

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
        awaitMain("the market's screen on top") { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** A first-time user closes the welcome sheet that the market's home shows. */
    fun closeWelcome() {
        val home = screen(R.id.homeFragment)
        awaitMain("the welcome sheet") { home.childFragmentManager.findFragmentByTag("WelcomeBottomSheet")?.view != null }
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
     * Compose, which lays out the market's views. After 30 s it fails naming [what]; without [what] it returns, for a
     * caller that says itself what is missing.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun awaitMain(what: String? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // Advances the main looper's clock too, so debounces and delays run.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (this::activity.isInitialized) composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
        if (what != null && !done()) throw AssertionError("waited 30 s for $what; requests: ${requests.map { "${it.path} ${it.method}" }}")
        ShadowLooper.idleMainLooper()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    /** The market's requests (the express ones aside) ask for the opened store. */
    fun marketRequestsNameTheStore(): Boolean = requests.map { it.path.orEmpty() }
        .filter { it.startsWith("/mobile/users/v2/darkstores/") }
        .let { paths -> paths.isNotEmpty() && paths.all { it.startsWith("/mobile/users/v2/darkstores/$STORE_ID") } }

    fun close() {
        ShadowChoreographer.setPaused(false)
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

        /** The shell's home with its market card, express's login, and the store's data, by path (a key's query part must be in the request's). */
        val MARKET = mapOf(
            "/configuration" to """[{"_id":"market","class":"SINGLE_SERVICE","type":"MARKET","name":"Market","action":{"link":"","target":"IN_APP"}}]""",
            "/public/api/v1/pub/b2c/rider/appdata/global" to """{"availableSmsCountry":[{"cca2":"DZ","country":"DZA"}]}""",
            "/api/profile" to """{"user":"u1","phone":"+213555123456","firstname":"Amine"}""",
            "/users/updateInfo" to """{"status":"1","user_id":"u1","user_name":"Amine","last_name":"Haddad","email":"amine@example.com",
                "country_code":"+213","phone_number":"555123456","wallet_amount":0,"token":"t1"}""",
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
            val url = server.url("/").toString()
            App.ONE_APP_URL = url; App.AUTH_URL = url; App.ADDRESS_URL = url; App.PROFILE_URL = url + "api/profile"
            App.LOYALTY_URL = url; App.PAYMENT_URL = url.removeSuffix("/"); App.WALLET_URL = url; App.YFS_URL = url
            App.EXPRESS_URL = url; App.EXPRESS_IMAGES_URL = url; App.DARKSTORE_URL = url; App.VTC_URL = url
            App.VTC_SOCKET_URL = url; App.DASHBOARD_URL = url; App.GAMEBALL_URL = url
        }
    }
}
