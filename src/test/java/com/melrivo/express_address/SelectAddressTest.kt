/*
 * Robolectric tests for the address picker and its details form, reading Compose semantics nodes
 * directly. Two tests sign a user in, take the address interactor from App's graph and let a bare
 * activity ask it for an address. Their Deferred completes when SelectAddressActivity hands one
 * back and finishes. The third test renders only the details form in a plain ComponentActivity.
 * await walks every Compose root under the window and pumps the main looper until a lookup returns
 * non-null. The shared ExpressBackend is started once per class and answers only the address-list
 * path.
 */
package com.melrivo.express_address

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.melrivo.client.App
import com.melrivo.express_address.interactor.MelrivoExpressAddressInteractorImpl
import com.melrivo.express_address.presentation.view.ui.SelectAddressActivity
import com.melrivo.express_cart.graph
import com.melrivo.express_cart.ExpressBackend
import com.melrivo.express_cart.freshChoreographer
import com.melrivo.express_cart.signIn
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.AddressDetails
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.mobile_services.MapViewIds
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The address interactor that App's graph hands out opens SelectAddressActivity (its members and view models App's graph's), where a registered address from the backend, or the place under the map's pin, is picked and handed back; its details form. */
@RunWith(RobolectricTestRunner::class)
class SelectAddressTest {

    /**
     * The companion starts and stops this server once for the whole class.
     */
    private val server = ExpressBackend.server

    @Before
    fun freshFrames() = freshChoreographer()

    @Test
    fun registeredAddressIsPickedAndHandedBack() {
        // One registered address; its id, line and door are checked after it is picked.
        answer("""{"status":"1","address":[{"_id":"a1","line1":"12 Palm Street","type":"home","lat":"33.5","lng":"-7.6","building":"B","floor":"2","door":"7","title":"Home"}]}""")
        val (picked, activity) = openPicker()

        // The registered address from the backend is listed under its title; tapping it hands it back and closes.
        val row = await(activity) { nodes -> nodes.lastOrNull { clickable(it) && text(it).containsAll(listOf("Home", "12 Palm Street")) } }
        // The first address-list request must carry the signed-in user's id.
        assertTrue(sent.toString(), sent.first().contains("\"user_id\":\"u1\""))
        row.config[SemanticsActions.OnClick].action!!.invoke()
        // The lookup returns true or null, so await keeps looping until the result is in and the
        // activity is finishing.
        await(activity) { if (picked.isCompleted && activity.isFinishing) true else null }
        // getCompleted throws if the Deferred is not done, which the wait above has already ruled
        // out.
        val address = picked.getCompleted()!!
        assertEquals(Address2.AddressType.SAVED, address.type)
        assertEquals(listOf("a1", "12 Palm Street", "7"), listOf(address.id, address.address, address.details?.door))
    }

    @Test
    fun mapSearchHandsOnThePlaceUnderThePin() {
        // This answer carries no address list, so the test goes straight to the map.
        answer("""{"status":"0"}""")
        val (picked, activity) = openPicker()

        // On the map, the place under the pin once the user has moved the map is handed on.
        clickOn(activity, "Select on the map")
        // A null from the lookup keeps waiting until the map fragment is attached under
        // MapViewIds.mMap.
        val map = await(activity) { activity.supportFragmentManager.findFragmentById(MapViewIds.mMap) as SupportMapFragment? }
        // The camera moves to 33.6, -7.5, and those coordinates are exactly what the handed-back
        // address must hold.
        map.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(33.6, -7.5), 16f)) }
        // The button is taken only once it is no longer Disabled, after the map has moved.
        val select = await(activity) { nodes -> nodes.lastOrNull { clickable(it) && "Select this address" in text(it) && SemanticsProperties.Disabled !in it.config } }
        select.config[SemanticsActions.OnClick].action!!.invoke()
        await(activity) { if (picked.isCompleted && activity.isFinishing) true else null }
        val address = picked.getCompleted()!!
        assertEquals(listOf(Address2.AddressType.SAVED, 33.6, -7.5, "other"), listOf(address.type, address.lat, address.lng, address.tag))
    }

    private fun clickOn(activity: Activity, label: String) =
        await(activity) { nodes -> nodes.lastOrNull { clickable(it) && label in text(it) } }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * JUnit makes a new instance per test, so each test starts with an empty list. The server
     * thread appends to it under the lock.
     */
    private val sent = mutableListOf<String>()

    /** The backend's registered addresses. */
    private fun answer(addresses: String) {
        server.dispatcher = object : Dispatcher() {
            // The address-list path is matched exactly; every other call gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = if (request.path == "/users/get/order/adress") {
                synchronized(sent) { sent += request.body.readUtf8() }
                MockResponse().setBody(addresses)
            } else MockResponse().setResponseCode(404)
        }
    }

    /** A signed-in user, express as App builds it (its backend the MockWebServer); a checkout screen then asks the app's address interactor for an address. */
    private fun openPicker(): Pair<Deferred<Address2?>, SelectAddressActivity> {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.signIn()
        val interactor = app.graph.addressInteractorProvider.get()

        // Animations off (as on a test device): the placeholders' endless pulse then stops.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // A checkout screen asks for an address: the interactor opens the picker from the resumed screen and waits.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Unconfined runs getSelectedAddress on this thread up to its first suspension. The
        // picker's start intent is therefore already recorded when the next line reads it.
        val picked = CoroutineScope(Dispatchers.Unconfined).async { interactor.getSelectedAddress() }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SelectAddressActivity::class.java.name, intent.component!!.className)
        // The picker is built from the very intent the interactor fired, so its result reaches the
        // waiting Deferred.
        return picked to Robolectric.buildActivity(SelectAddressActivity::class.java, intent).setup().get()
    }

    @Test
    fun detailsFormConfirmsOnceAFieldIsFilledAndTrimsIt() {
        // A plain Application is enough here: the form needs no signed-in user or backend.
        val app = ApplicationProvider.getApplicationContext<Application>()
        var confirmed: AddressDetails? = null
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The checkout screen that shows the form provides the app's scope, as its hosts do.
        activity.setContent {
            ExpressTheme {
                CompositionLocalProvider(LocalGlobalScope provides GlobalScope) {
                    // A null starting value is passed, so every field begins empty; the callback
                    // records what is confirmed.
                    MelrivoExpressAddressInteractorImpl(app).showAddressPicker(null) { confirmed = it }
                }
            }
        }

        val confirm = { nodes: List<SemanticsNode> -> nodes.lastOrNull { clickable(it) && "Confirm" in text(it) } }
        // With all fields empty, Confirm starts disabled.
        assertTrue(SemanticsProperties.Disabled in await(activity, confirm).config)
        // The lookup waits until exactly three text fields exist; the third receives " 7 ".
        val fields = await(activity) { nodes -> nodes.filter { SemanticsActions.SetText in it.config }.takeIf { it.size == 3 } }
        fields[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" 7 "))
        val enabled = await(activity) { nodes -> confirm(nodes)?.takeIf { SemanticsProperties.Disabled !in it.config } }
        enabled.config[SemanticsActions.OnClick].action!!.invoke()
        // " 7 " comes back trimmed to "7", with every other field left at its default.
        assertEquals(AddressDetails(door = "7"), confirmed)
    }

    /**
     * The wait is capped at 30 s of wall time. Each round advances the main looper by 50 ms, then
     * searches every semantics node. A timeout throws with all on-screen texts for diagnosis.
     */
    private fun <T> await(activity: Activity, found: (List<SemanticsNode>) -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            found(roots(activity.window.decorView).flatMap { all(it) })?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError(roots(activity.window.decorView).flatMap { all(it) }.flatMap { text(it) }.toString())
    }

    /**
     * The view tree is walked recursively, taking the unmerged semantics root of each Compose view
     * so that texts and actions stay on their own nodes.
     */
    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Unlike a node's own Text, this gathers every text in its subtree, which is how a list row
     * matches both its title and its address line.
     */
    private fun text(node: SemanticsNode): List<String> = all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * A node counts as clickable whenever it carries an OnClick action, disabled or not.
     */
    private fun clickable(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick) != null

    companion object {
        @BeforeClass @JvmStatic
        fun startTheBackend() = ExpressBackend.start()

        @AfterClass @JvmStatic
        fun stopTheBackend() = ExpressBackend.stop()
    }
}
