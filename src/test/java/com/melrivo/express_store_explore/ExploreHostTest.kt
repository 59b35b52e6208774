package com.melrivo.express_store_explore

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import com.melrivo.client.App
import com.melrivo.express.domain.models.Destination
import com.melrivo.express.ui.MelrivoExpressActivity
import com.melrivo.express_cart.ExpressBackend
import com.melrivo.express_cart.freshChoreographer
import com.melrivo.express_cart.graph
import com.melrivo.express_cart.openExpress
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Resource
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/**
 * The explore screens in the express host, as the app opens it: MelrivoExpress, which App builds on its EXPRESS_URL setting
 * (this class's server), starts on its home for a signed-in user; App's DaggerAppComponent hands the screens their
 * view models. The home asks the address picker, which the user answers.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the lazy home composes all its rows.
@Config(qualifiers = "w411dp-h3000dp")
class ExploreHostTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val requests = mutableListOf<String>()
    private val shown = mutableListOf<ActivityController<MelrivoExpressActivity>>()

    @Before
    fun freshFrames() = freshChoreographer()

    @After
    fun tearDown() {
        // The host and its sheets go, and the frame they asked for runs, so that no frame stays pending for the next test.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        shown.forEach { it.pause().stop().destroy() }
        ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    private fun store(id: String, name: String, image: String = "") = """{"rest_id":"$id","rest_name":"$name","image":"$image","ratings":4.5,"time":"15-20mins",
        "address":"1 Main St","is_favourite":0,"restaurant_availability":{"isOpen":true},"estimated_delivery_price":10,
        "country":"MA","currency_code":"MAD","currency_symbol":"DH","fullCapacity":{"isBusy":false},"main_city":"Rabat"}"""

    /** The first [emptySections] asks for a section's stores are answered with none. */
    private fun backend(countryExists: Boolean, emptySections: Int) {
        var sectionAsks = 0
        ExpressBackend.server.dispatcher = object : Dispatcher() {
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
                    request.path == "/v2/users/restaurant/offers-availability" -> MockResponse().setBody("""{"status":true}""")
                    request.path == "/users/cusines/list" -> MockResponse().setBody("""{"status":"1","fileterList":[{"name":"Italian"}]}""")
                    request.path == "/v2/users/restaurant/list" && "section_id" in body && sectionAsks++ < emptySections ->
                        MockResponse().setBody("""{"status":"1","rest_list":[]}""")
                    request.path == "/v2/users/restaurant/list" && "section_id" in body ->
                        MockResponse().setBody("""{"status":"1","rest_list":[${store("r3", "Gamma Grill")},${store("r4", "Delta Deli")}]}""")
                    request.path == "/v2/users/restaurant/list" && "\"free_delivery\":true" in body ->
                        MockResponse().setBody("""{"status":"1","rest_list":[${store("r7", "Eta Pizza", "http://127.0.0.1/eta.png")}]}""")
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

    /** Opens express on its home for the signed-in user, and answers the address picker that the home asks. */
    private fun openHome(countryExists: Boolean = true, vpn: Boolean = false, emptySections: Int = 0): Activity {
        backend(countryExists, emptySections)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            if (vpn) shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The host shows the footer, under which the VPN check runs (nothing in the app sets it).
        ExpressStoreExplore.requireInstance().footerVisibleState.value = true
        // The address picker keeps the activity it opens over (it follows activities once it exists).
        val picker = app.graph.addressInteractorProvider.get()
        val activity = app.openExpress(Destination.Cart).also { shown += it }.get()
        await(activity) {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className?.endsWith(".SelectAddressActivity") == true }
        }
        runBlocking {
            picker.saveAddress(Address2(type = Address2.AddressType.SAVED, id = "a1", lat = 34.02,
                lng = -6.84, label = "Home", address = "12 Palm Street"))
        }
        return activity
    }

    @Test
    fun homeListsTheAddressCategoriesSectionsStoresAndOrderAgainAndACategorysStoresFiltered() {
        val activity = openHome()
        await(activity) { listOf("12 Palm Street", "pizza", "Top picks", "Gamma Grill", "Alpha Pizza", "Beta Burger", "Zeta Sushi").all { it in texts(activity) } }
        // A category lists its own stores, asked for with its id.
        click(activity, "pizza")
        await(activity) { "Epsilon Pizza" in texts(activity) && "Alpha Pizza" !in texts(activity) }
        assertTrue(requested("/v2/users/restaurant/list", "\"service_id\":\"c1\""))
        // A filter asks for the category's stores again, with it.
        click(activity, "Free delivery")
        await(activity) { requested("/v2/users/restaurant/list", "\"service_id\":\"c1\"", "\"free_delivery\":true") }
    }

    /** A filter that gives other stores before the next frame (no loading rows between): each card shows its own store's picture. */
    @Test
    fun aFilteredCardLoadsItsOwnStoresPicture() {
        val images = mutableListOf<Any>()
        Coil.setImageLoader(ImageLoader.Builder(app).eventListener(object : EventListener {
            override fun onStart(request: ImageRequest) { synchronized(images) { images += request.data } }
        }).build())
        val activity = openHome()
        await(activity) { "pizza" in texts(activity) }
        click(activity, "pizza")
        await(activity) { "Epsilon Pizza" in texts(activity) }
        nodes(activity).first { SemanticsActions.OnClick in it.config && "Free delivery" in textsOf(it) }.config[SemanticsActions.OnClick].action!!()
        val filtered = app.graph.exploreStateProvider.get().filteredStores
        val end = System.currentTimeMillis() + 30_000
        while ((filtered.value as? Resource.Success)?.data?.firstOrNull()?.name != "Eta Pizza" && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        await(activity) { "Eta Pizza" in texts(activity) }
        repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        assertTrue(synchronized(images) { images.toString() }, synchronized(images) { "http://127.0.0.1/eta.png" in images })
    }

    @Test
    fun aSectionsSeeAllOpensItsDetails() {
        val activity = openHome()
        // The section's stores, fetched as it came into view, are kept for its details.
        await(activity) { runCatching { runBlocking { app.graph.storeRepository().getSectionById("s1") } }.getOrNull()?.stores?.size == 2 }
        click(activity, "See all")
        // The section's page: its title and the stores fetched for it.
        await(activity) { "12 Palm Street" !in texts(activity) && listOf("Top picks", "Gamma Grill", "Delta Deli").all { it in texts(activity) } }
    }

    /** A section whose stores fail to load shows its error card, whose button offers to try again. */
    @Test
    fun aSectionThatFailsToLoadOffersToTryAgain() {
        val activity = openHome(emptySections = 1)
        await(activity) { "We couldn't load this content." in texts(activity) }
        assertTrue(texts(activity).toString(), "Try again" in texts(activity))
    }

    /** Try again on a section that failed to load asks for its stores again and lists them. */
    @Test
    fun tryAgainOnAFailedSectionListsItsStores() {
        val activity = openHome(emptySections = 1)
        await(activity) { "Try again" in texts(activity) }
        click(activity, "Try again")
        await(activity) { listOf("Gamma Grill", "Delta Deli").all { it in texts(activity) } }
    }

    @Test
    fun aVpnIsAlertedAndAnUnservedCountryOffersToOrderForSomeoneElse() {
        val activity = openHome(countryExists = false, vpn = true)
        await(activity) { "VPN detected" in texts(activity) }
        click(activity, "I understand")
        await(activity) { "VPN detected" !in texts(activity) && "Get started" in texts(activity) }
        click(activity, "Get started")
        await(activity) { "Algeria" in texts(activity) }
    }

    /** The address picked on the home goes with the store search that the home's search bar opens. */
    @Test
    fun anAddressPickedOnTheHomeGoesWithTheStoreSearch() {
        val activity = openHome()
        await(activity) { "12 Palm Street" in texts(activity) }
        // The topmost clickable node over the search bar's text, as a finger on it would tap.
        val at = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Search stores and dishes" } }.boundsInRoot.center
        nodes(activity).last { SemanticsActions.OnClick in it.config && it.boundsInRoot.contains(at) }.config[SemanticsActions.OnClick].action!!()
        // A search by keyword in the search screen's field (the one its hint is in), sent as the keyboard's search key sends it.
        await(activity) { "Search" in texts(activity) }
        val field = generateSequence(nodes(activity).first { SemanticsProperties.Text in it.config && "Search" in textsOf(it) }) { it.parent }
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("pizza"))
        await(activity) { nodes(activity).any { it.id == field.id && it.config.getOrNull(SemanticsProperties.EditableText)?.text == "pizza" } }
        nodes(activity).first { it.id == field.id }.config[SemanticsActions.OnImeAction].action!!()
        await(activity) { requested("/v2/users/restaurant/restaurant-search", "\"latitude\":\"34.02\"", "\"longitude\":\"-6.84\"", "pizza") }
    }

    /** The offers on the home: the backend, asked at the picked address, says offers exist; the offers banner shows and opens them. */
    @Test
    fun theOffersBannerShowsWhenTheBackendHasOffers() {
        val activity = openHome()
        await(activity) { requested("/v2/users/restaurant/offers-availability", "\"latitude\":34.02", "\"longitude\":-6.84") }
        // The banner: the home's one clickable picture (no text), as wide as 3.02 times its height.
        var banner: SemanticsNode? = null
        await(activity) {
            banner = nodes(activity).firstOrNull { n -> SemanticsActions.OnClick in n.config && textsOf(n).isEmpty() &&
                n.size.height > 0 && n.size.width / n.size.height.toFloat() in 2.9f..3.1f }
            banner != null
        }
        banner!!.config[SemanticsActions.OnClick].action!!()
        await(activity) { "Offers and promos" in texts(activity) }
    }

    private fun requested(path: String, vararg body: String) =
        synchronized(requests) { requests.any { request -> request.startsWith("$path ") && body.all { it in request } } }

    private fun await(activity: Activity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Robolectric draws no frames, and Compose measures a changed inner node (a lazy row's items) from draw.
            roots(activity).forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("${texts(activity)} ${synchronized(requests) { requests.toList() }}")
    }

    private fun click(activity: Activity, text: String) {
        nodes(activity).first { SemanticsActions.OnClick in it.config && text in textsOf(it) }.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsOf(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    /** The Compose roots of the host and of the sheets and dialogs it shows. */
    private fun roots(activity: Activity) = composeRoots(activity.window.decorView) +
        ShadowDialog.getShownDialogs().flatMap { d -> d.window?.decorView?.let { composeRoots(it) }.orEmpty() }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes(activity: Activity) = roots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(activity: Activity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    companion object {
        /** Before each test's App starts: App builds express on the backend the test answers for. */
        @BeforeClass @JvmStatic
        fun startTheBackend() = ExpressBackend.start()

        @AfterClass @JvmStatic
        fun stopTheBackend() = ExpressBackend.stop()
    }
}
