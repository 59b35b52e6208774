package com.melrivo.express_store_details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.App
import com.melrivo.express.domain.models.Destination
import com.melrivo.express.ui.MelrivoExpressActivity
import com.melrivo.express_cart.CheckoutHarness
import com.melrivo.express_cart.ExpressBackend
import com.melrivo.express_cart.awaitTexts
import com.melrivo.express_cart.composeNodes
import com.melrivo.express_cart.composeTexts
import com.melrivo.express_cart.freshChoreographer
import com.melrivo.express_cart.graph
import com.melrivo.express_cart.openExpress
import com.melrivo.express_cart.signIn
import com.melrivo.express_common.di.DaoModule
import com.melrivo.dashboard.util.handleFirebaseDynamicLinks
import com.melrivo.express_store_details.ui.in_store_search.InStoreSearchViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The store details in the express host, on App and its graph (DaggerAppComponent builds the screens' view models), as the
 * app opens it: MelrivoExpress.startExpress opens MelrivoExpressActivity on the favourites, whose store row opens the
 * store screen; the express backend is the MockWebServer that App's EXPRESS_URL points at.
 */
@RunWith(RobolectricTestRunner::class)
// A tall window, so that the lists lay their rows out.
@Config(qualifiers = "h1600dp")
class StoreDetailsHostTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val paths = mutableListOf<String>()
    private val shown = mutableListOf<ActivityController<MelrivoExpressActivity>>()

    init {
        ExpressBackend.server.dispatcher = object : Dispatcher() {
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
                "v2/users/orders/cart/actions" -> MockResponse().setBody(CheckoutHarness.RECEIPT.replace("\"cart_details\":[]", "\"cart_details\":[$LINE]"))
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @Before
    fun freshFrames() = freshChoreographer()

    @After
    fun tearDown() {
        // The host goes, and the frame it asked for runs, so that no frame stays pending for the next test.
        shown.forEach { it.pause().stop() }
        ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun aStoreRowOpensTheStoreWithItsMenu() {
        val activity = openStore()
        assertTrue(composeTexts(activity).toString(), listOf("Alpha Market", "Pizzas").all { it in composeTexts(activity) })
    }

    @Test
    fun aStoreCategoryTitleOpensTheCategory() {
        val activity = openStore()
        click(activity, "Pizzas")
        // The category's screen: its products, under the categories' bar, without the store's header.
        awaitTexts(activity) { "Alpha Market" !in it && listOf("Pizzas", "Margherita").all { t -> t in it } }
    }

    @Test
    fun theStoreSearchFindsTheStoresProducts() {
        val activity = openStore()
        click(activity, "Search in the store")
        awaitTexts(activity) { "Alpha Market" !in it && composeNodes(activity).any { n -> SemanticsActions.SetText in n.config } && searchHasItsStore(activity) }
        val field = composeNodes(activity).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("pizza"))
        field.config[SemanticsActions.OnImeAction].action!!()
        awaitTexts(activity) { "Margherita" in it }
        assertTrue(requested("v2/users/restaurant/food-search-menu", "\"key_word\":\"pizza\""))
        // The keyword is kept among the recent searches, by its own job.
        val keywords = DaoModule.provideKeywordDao(app.graph.db())
        awaitTexts(activity) { runBlocking { keywords.getKeywords() } == listOf("pizza") }
    }

    @Test
    fun theProductSheetAddsTheChosenPackOptionToTheCart() {
        val activity = openStore()
        click(activity, "Margherita")
        awaitTexts(activity) { "Large" in it }
        click(activity, "Large")
        // The button takes taps once the product's options and offers have loaded.
        awaitTexts(activity) { SemanticsProperties.Disabled !in clickable(activity, "Add to cart").config }
        click(activity, "Add to cart")
        // App's cart interactor sends the product with the chosen base pack option.
        awaitTexts(activity) { requested("v2/users/orders/cart/actions", "\"food_id\":\"p1\"") }
        assertTrue(requested("v2/users/orders/cart/actions", "\"base_packs\":[\"o2\"]"))
        // The cart badge: the device holds the cart line the backend answered, and the store screen shows its total.
        awaitTexts(activity) { "View" in it && "60.00 DH" in it }
    }

    /** A restaurant's web link (its id is the store's code), given to the app's link handlers as the dashboard gives them one. */
    @Test
    fun aLinkByTheStoresCodeOpensTheStore() {
        app.signIn()
        val parent = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var failed: Uri? = null
        parent.handleFirebaseDynamicLinks(uri = Uri.parse("https://express.example/store_details?restaurantId=alpha")) { failed = it }
        // The express handler (no dynamic link behind it) hands on the store's express link, which resolves to the host.
        var link: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        while (link == null && failed == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            link = shadowOf(app).nextStartedActivity
        }
        assertEquals("melrivo.express", link?.data?.scheme)
        assertEquals(MelrivoExpressActivity::class.java.name, app.packageManager.resolveActivity(Intent(link).setPackage(app.packageName), 0)!!.activityInfo.name)
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MelrivoExpressActivity::class.java, link!!.setClass(app, MelrivoExpressActivity::class.java))
            .setup().also { shown += it }.get()
        awaitTexts(activity) { listOf("Alpha Market", "Margherita").all { t -> t in it } }
        assertTrue(requested("v2/users/restaurant/get/one-restaurant", "\"unique_code\":\"alpha\""))
    }

    /** The search screen asks for its store as it opens, and searches only once it has it (InStoreSearchViewModel.store). */
    private fun searchHasItsStore(activity: Activity) = (activity as ComponentActivity).viewModelStore.let { s -> s.keys().mapNotNull { s[it] } }
        .filter { it.javaClass.simpleName == "NavControllerViewModel" } // the navigation's stores, one for each back stack entry
        .flatMap { (it.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(it) as Map<*, *>).values }
        .filterIsInstance<ViewModelStore>().flatMap { s -> s.keys().mapNotNull { s[it] } }
        .filterIsInstance<InStoreSearchViewModel>().any { it.store.value != null }

    private fun requested(path: String, body: String) = synchronized(paths) { paths.any { it.startsWith("$path ") && body in it } }

    /** As the app starts express on its favourites (Destination.Home), and the user taps the store's row. */
    private fun openStore(): Activity {
        val activity = app.openExpress(Destination.Home).also { shown += it }.get()
        awaitTexts(activity) { "Alpha Market" in it }
        click(activity, "Alpha Market")
        awaitTexts(activity) { "Margherita" in it }
        return activity
    }

    /** Taps the topmost clickable node over the text, as a finger on it would. */
    private fun click(activity: Activity, text: String) {
        clickable(activity, text).config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    private fun clickable(activity: Activity, text: String): SemanticsNode {
        val nodes = composeNodes(activity)
        val at = nodes.first { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.boundsInRoot.center
        return nodes.last { SemanticsActions.OnClick in it.config && it.boundsInRoot.contains(at) }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startTheBackend() = ExpressBackend.start()

        @AfterClass @JvmStatic
        fun stopTheBackend() = ExpressBackend.stop()

        private const val PRODUCT = """{"food_id":"p1","food_name":"Margherita","price":50,"availability":true,"maxQuantity":5,"gallery_food":[{"path":"g1.png"}]}"""
        private const val LINE = """{"_id":"l1","parent_id":null,"food_id":"p1","price":60,"instruction":"","quantity":1,"type":"FOOD",
            "has_offer":false,"original_price":60,"offer_discount":0}"""
        private const val STORE = """{"status":true,"restaurant":{"_id":"s1","restaurantname":"Alpha Market","username":"alpha","efp_time":20,
            "avatar":"a.png","store_type":"store","time_setting":{},"location":{"lng":-7.6,"lat":33.5},"avg_ratings":4.5,
            "address":{"currency_symbol":"DH","country_code":"MA","city":"Casablanca","lng":-7.6,"lat":33.5,"fulladres":"1 Main St",
            "state":"","zipcode":"","country":"MA","line2":"","line1":""},"main_cuisine":[],"restaurant_availability":{"isOpen":true,
            "hours":"0","day":"","timezone":"","min":"0","accept_schedule_order":false},"time":"15-20","is_favourite":0,
            "estimated_delivery_price":10,"fullCapacity":{"isBusy":false}}}"""
    }
}
