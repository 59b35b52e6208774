package com.melrivo.express_cart

import android.app.Activity
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melrivo.client.App
import com.melrivo.client.DaggerAppComponent
import com.melrivo.express.MelrivoExpress
import com.melrivo.express.domain.models.Destination
import com.melrivo.express.ui.MelrivoExpressActivity
import com.melrivo.express_common.database.dao.CartDao
import com.melrivo.express_common.database.entities.EntityCartProduct
import com.melrivo.express_common.database.entities.EntityCartProductOptions
import com.melrivo.express_common.database.entities.EntityCartProperties
import com.melrivo.express_common.database.entities.EntityCartShop
import com.melrivo.express_common.database.entities.EntityUserProfile
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.di.DaoModule
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.account.model.UserProfileDAO
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

/** App's DaggerAppComponent, which hands the express screens their members and view models. */
val App.graph get() = generatedComponent() as DaggerAppComponent.AppComponentImpl

/**
 * The express backend: a MockWebServer that App's EXPRESS_URL setting points at. A test class starts it before App
 * starts (its @BeforeClass), so that App builds express on it; the test gives it its answers.
 */
object ExpressBackend {
    lateinit var server: MockWebServer
    private var appUrl = ""

    fun start() {
        server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
        appUrl = App.EXPRESS_URL
        App.EXPRESS_URL = server.url("/").toString()
    }

    fun stop() {
        App.EXPRESS_URL = appUrl
        server.shutdown()
    }
}

/** A user who signed in before: the super-app's stored account and express's own user (u1). */
fun App.signIn() = runBlocking {
    AccountDataHandler(this@signIn).setUserProfile(UserProfileDAO(userID = "u1"))
    DaoModule.provideProfileDao(graph.db())
        .insert(EntityUserProfile("u1", "", "Sam", "", "", "+212", "611111111", "", "", "MAD", "DH", "0", null))
}

/** Holds the cart on the device (a restaurant's, two couscous) as the app's last cart update leaves it. */
fun App.holdCart() = runBlocking {
    val dh = CurrencyModel("MAD", "DH")
    val db = graph.db()
    CartDao(db, db.cartPropertiesDao(), db.cartShopDao(), db.cartProductDao()).deleteAndCreate(
        EntityCartProperties("cart1", 0L, null, "", null),
        EntityCartShop("shop1", "restaurant", "Chez Test", "30", false, dh, 0.0, 0.0, 50.0, "MA", "Rabat", "MA", "+212"),
        EntityCartProduct(
            1, "cart1", "p1", emptyList(), 2, 10, "Couscous", "", "", 45f, dh,
            EntityCartProductOptions(emptyList(), emptyList(), emptyList()), null, emptyList(), "PRODUCT", null, null, null,
        ),
    )
}

/**
 * As the app opens express on a start route for a signed-in user: MelrivoExpress (which App builds) starts from one of
 * its screens, then the host activity that it starts. Frames run only as the clock moves (the loading placeholders
 * animate without end): the caller unpauses.
 */
fun App.openExpress(destination: Destination): ActivityController<MelrivoExpressActivity> {
    signIn()
    MelrivoExpress.getInstance().startExpress(Robolectric.buildActivity(Activity::class.java).setup().get(), destination, null, null)
    ShadowChoreographer.setPaused(true)
    return Robolectric.buildActivity(MelrivoExpressActivity::class.java, shadowOf(this).nextStartedActivity).setup()
}

private fun composeRoots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
    (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

/** The semantics nodes of the activity's Compose screens. */
fun composeNodes(activity: Activity) = composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

fun composeTexts(activity: Activity) = composeNodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

/** Runs the clock until the screen's texts pass [done]; Robolectric draws no frames, and a lazy list lays its items out from draw. */
@OptIn(ExperimentalComposeUiApi::class)
fun awaitTexts(activity: Activity, done: (List<String>) -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        if (done(composeTexts(activity))) return
        Thread.sleep(20)
    }
    throw AssertionError(composeTexts(activity).toString())
}

/**
 * For a class whose tests each show Compose screens (@Before): Compose's main dispatcher and frame clock keep the first
 * test's Choreographer, which Robolectric resets, and a dispatch or frame still pending when a test ended stays
 * "scheduled": point them at this test's Choreographer, with nothing scheduled (as RequestTripHostTest does).
 */
fun freshChoreographer() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    listOf(dispatcher, AndroidUiDispatcher.Main[MonotonicFrameClock]!!).forEach { part ->
        part.javaClass.getDeclaredField("choreographer").apply { isAccessible = true }.set(part, Choreographer.getInstance())
    }
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
        dispatcher.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
}
