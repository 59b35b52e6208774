package com.melrivo.express_cart

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.App
import com.melrivo.express_cart.ui.cart.DarkStoreCartActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * What the cart's screen tests share: express as App builds it, its backend a local MockWebServer that App's
 * EXPRESS_URL points at, a signed-in user and the held cart; the cart's screens and view models come from App's
 * DaggerAppComponent. Reads the Compose screens of every window (the activity's and its dialogs').
 * Each test class runs one test: the activity of a second test in the same class composed nothing.
 */
abstract class CheckoutHarness {
    protected val server get() = ExpressBackend.server
    protected val app = ApplicationProvider.getApplicationContext<App>()
    protected val component get() = app.graph
    // Written by the server's threads while the test reads it.
    protected val requests: MutableList<String> = CopyOnWriteArrayList()
    private var log = ""
    private val opened = mutableListOf<ActivityController<out Activity>>()
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val crashes = mutableListOf<Throwable>()

    init {
        // An uncaught exception on another thread ended the test JVM with no report: the test collects it and fails with it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
    }

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        opened.forEach { it.pause().stop().destroy() }
        ShadowChoreographer.setPaused(false)
        assertTrue(crashes.toString(), crashes.isEmpty())
    }

    protected fun answer(vararg bodies: Pair<String, String>) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val sent = request.body.readUtf8()
                requests += request.path + " " + sent
                // A key "path word" answers the requests to path whose body holds word.
                val body = bodies.lastOrNull { (key, _) -> key.substringBefore(' ') == request.path && sent.contains(key.substringAfter(' ', "")) }
                    ?.second ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(body)
            }
        }
    }

    /** A user who signed in (u1), and the held cart; App built express on the MockWebServer. */
    protected fun setUpCart() {
        app.signIn()
        app.holdCart()
    }

    /** As the dark store's loadStore does: the app's cart interactor's reset() starts the cart activity. */
    protected fun openCart(): Activity {
        component.cartInteractorProvider.get().reset()
        return open(DarkStoreCartActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    /** Starts the activity (destroyed after the test); frames run only as the clock moves, or the sheets' animations would run without end. */
    protected fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    protected fun await(activity: Activity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError(texts(activity).toString() + requests + " finishing=" + activity.isFinishing + " dialogs=" + ShadowDialog.getShownDialogs().size + " log=" + log + " crashes=" + crashes)
    }

    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The nodes of every window shown: the activity's, and those of the dialogs and popups over it. */
    protected fun nodes(activity: Activity): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return (listOf(activity.window.decorView) + views.filterIsInstance<View>().filter { it !== activity.window.decorView })
            .flatMap { roots(it) }.flatMap { all(it) }
    }

    protected fun texts(activity: Activity) = nodes(activity)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Clicks the (last) node showing the text, or the nearest clickable node around it. */
    protected fun click(activity: Activity, text: String, last: Boolean = false) {
        val found = nodes(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var node: SemanticsNode? = if (last) found.last() else found.first()
        var depth = 0
        while (node != null && SemanticsActions.OnClick !in node.config) { node = node.parent; depth++ }
        log += "click(" + text + ") depth=" + depth + " disabled=" + node?.config?.contains(SemanticsProperties.Disabled) + "; "
        runOnUi { node!!.config[SemanticsActions.OnClick].action!!.invoke() }
    }

    /** Lets the sheet's opening animation end (a second of frames), as a user waits for it before tapping. */
    protected fun settle() = repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }

    protected fun runOnUi(block: () -> Unit) {
        block()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startTheBackend() = ExpressBackend.start()

        @AfterClass @JvmStatic
        fun stopTheBackend() = ExpressBackend.stop()

        /** The cart's receipt as the backend sends it (apply-coupon, change-delivery-mode). */
        const val RECEIPT = """{"status":true,"data":{"_id":"cart1","updatedAt":"","createdAt":"","restaurant_id":"shop1","user_id":"u1",
            "total_ttc":90.0,"total_tax":0.0,"tax_value":0.0,"sub_total":90.0,"total_after_coupon":90.0,"total_before_coupon":90.0,
            "max_off":0.0,"coupon_discount":0.0,"cart_details":[],"user_details":null,"free_delivery":false,"delivery_charge":0.0,
            "service_charge":0.0,"offer_type":"NONE","discount_amount":0.0,"currency_code":"MAD","currency_symbol":"DH",
            "loyalty_points":0,"restaurant_details":{"_id":"shop1","address":{"country":"MA","country_code":"MA","fulladres":"",
            "lat":0.0,"line1":"","lng":0.0,"state":""}},"delivery_mode_price":0.0}}"""
    }
}
