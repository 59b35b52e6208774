/*
 * Launches trip history's activities through the app's own entry points (startTripHistory,
 * deep-link data, the details intents). First it points the TripHistory Koin graph at a local
 * server that logs every request as method, path and body and answers by path. Each test then
 * pumps the main looper until expected text appears and clicks through plain Views or Compose
 * semantics nodes. It asserts on what is shown and on the logged requests. The private helpers
 * walk the View tree and every Compose root's unmerged semantics tree, so text and click targets
 * are found whichever toolkit draws them.
 */
package com.melrivo.triphistory

import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.melrivo.triphistory.di.createNetworkModule
import com.melrivo.triphistory.di.dataModule
import com.melrivo.triphistory.ui.InvoicingBottomSheet
import com.melrivo.triphistory.ui.PriceDetailsBottomSheet
import com.melrivo.triphistory.ui.TripDetailsActivity
import com.melrivo.triphistory.ui.tripHistory.BookingCancelBottomSheet
import com.melrivo.triphistory.ui.tripHistory.TripHistoryActivity
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Trip history's screens, started the way the app starts them, against a local server:
 * the history and bookings tabs, a trip's details with its price breakdown and emailed invoice, and
 * the cancelling of a scheduled booking.
 */
@RunWith(RobolectricTestRunner::class)
class TripHistoryScreensTest {

    companion object {
        /**
         * Appended on the server's thread while tests read it, hence a copy-on-write list; emptied
         * before each test.
         */
        private val requests = CopyOnWriteArrayList<String>()

        /**
         * One trip as JSON: its id also makes trip_uid "UID-<id>" and the pickup gets ", Algiers"
         * appended. The estimations give base cost 300, estimated cost 350 and a boost of 50.
         */
        private fun trip(id: String, status: String, booked: Boolean, pickup: String) =
            """{"_id":"$id","status":"$status","is_booked":$booked,"estimated_cost":350.0,"currency":"DZD",
               "sendEmailInvoice":true,"trip_uid":"UID-$id","pickup":{"formatted_address":"$pickup, Algiers","coordinates":[3.05,36.7]},
               "destination":{"formatted_address":"Airport, Algiers","coordinates":[3.21,36.69]},"details":{"servicetype":{"id":"st1",
               "estimations":{"base_cost":300.0,"estimated_cost":350.0,"currency":"DZD","boost":{"amount":50.0}}}}}"""

        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.path.orEmpty()
                    // readUtf8 consumes the body, so it is read once here and kept in the log line
                    // that the tests search.
                    requests.add("${request.method} $path ${request.body.readUtf8()}")
                    return MockResponse().setBody(
                        when {
                            // The booked case must come before the general trips case, since both
                            // paths share the same prefix.
                            path.startsWith("/public/api/v1/trips/?") && path.contains("is_booked=true") ->
                                """{"page":1,"pages":1,"trips":[${trip("b1", "BOOK_CONFIRMED", true, "Hotel Aurassi")}]}"""
                            path.startsWith("/public/api/v1/trips/?") ->
                                """{"page":1,"pages":1,"trips":[${trip("t1", "FINISHED", false, "Central Station")}]}"""
                            // a finished trip with a boost and no tip
                            path == "/public/api/v1/trips/t2/summary-v2" ->
                                """{"status":true,"trip":${trip("t2", "FINISHED", false, "Central Station").dropLast(1)},"boost":{"value":50.0}}}"""
                            // Reached for every summary-v2 path except t2's. The t2 case above
                            // cuts the trip's closing brace so that its "boost" object lands
                            // inside the trip. For example, "/public/api/v1/trips/b1/summary-v2"
                            // splits into "", "public", "api", "v1", "trips", "b1", "summary-v2",
                            // so index 5 is the id "b1".
                            path.endsWith("/summary-v2") -> {
                                val id = path.split("/")[5]
                                val status = if (id == "b1") "BOOK_CONFIRMED" else "FINISHED"
                                """{"status":true,"trip":${trip(id, status, id == "b1", "Central Station")}}"""
                            }
                            path == "/public/api/v1/trips/invoicing" -> """{"message":"sent"}"""
                            // The status path answers the cancellation's PUT for b1; any unmatched
                            // path returns 404 straight from dispatch.
                            path == "/public/api/v1/trips/b1/status" -> """{"to_pay":0.0}"""
                            else -> return MockResponse().setResponseCode(404)
                        }
                    )
                }
            }
            start(InetAddress.getByName("127.0.0.1"), 0)
        }

        /**
         * The server is shared by all tests in the class, so it is shut down once after the last
         * one.
         */
        @AfterClass
        @JvmStatic
        fun stop() = server.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * App built TripHistory on the ride backend; its Koin graph is made once, so the test points the
     * network definitions, and the repository that holds them, at the local server.
     */
    @Before
    fun pointAtServer() {
        com.melrivo.dashboard.DashboardTestSupport.freshChoreographer()
        requests.clear()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create()).build()
        val koin = object : TripHistory.TripHistoryKoinComponent {}.getKoin()
        // dataModule is unloaded before the reload so its definitions are built again against the
        // new network module on their next lookup. allowOverride lets the new network definitions
        // replace the ones already loaded.
        koin.unloadModules(listOf(dataModule))
        koin.loadModules(listOf(createNetworkModule(retrofit), dataModule), allowOverride = true)
    }

    @Test
    fun tripHistoryListsPastTripsThenBookings() {
        // A bare host activity is enough: startTripHistory starts the history screen from it, and
        // its shadow hands back the started intent to build the real activity with.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MelrivoTripHistory.getInstance().startTripHistory(host)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(TripHistoryActivity::class.java, intent).setup().visible().get()

        waitFor { texts(activity.window.decorView).contains("Central Station") }
        // The query order limit, status, page, is_booked is part of the match, as startsWith
        // compares the whole prefix.
        assertTrue(requests.any { it.startsWith("GET /public/api/v1/trips/?limit=20&status=FINISHED&page=1&is_booked=false") })
        // the row's date, pickup, destination and price each take their own spot
        val row = views(activity.window.decorView).first { it.id == R.id.text_pickup_header && (it as TextView).text.toString() == "Central Station" }.parent as View
        val spots = listOf(R.id.text_date, R.id.text_pickup_header, R.id.text_destination_header, R.id.text_price)
            .map { id -> Rect().also { row.findViewById<View>(id).getGlobalVisibleRect(it) } }
        // Every spot must be non-empty and no two may intersect; a === b skips comparing a rect
        // with itself, and the rect list is the failure message.
        assertTrue(spots.toString(), spots.none { it.isEmpty } && spots.all { a -> spots.all { b -> a === b || !Rect.intersects(a, b) } })

        // Tab 1 loads bookings, which sends is_booked=true and brings in the "Hotel Aurassi"
        // booking.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor { texts(activity.window.decorView).contains("Hotel Aurassi") }
        assertTrue(requests.any { it.contains("is_booked=true") })
    }

    @Test
    fun tripDetailsShowPriceBreakdownAndEmailTheInvoice() {
        runBlocking { TripHistory.getInstance().deepLinks.handleData(mapOf("tripId" to "t1")) }
        // The deep link starts the details activity from the application context, so the intent is
        // taken from the application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup().visible().get()
        waitFor { texts(activity.window.decorView).contains("UID-t1") }

        click(activity.window.decorView, "icb_PriceDetail_tripDetail")
        val priceSheet = sheet<PriceDetailsBottomSheet>(activity)
        val rows = texts(priceSheet.requireView())
        // The price sheet must show both the base cost 300 and the estimated cost 350 from the
        // trip's estimations.
        assertTrue(rows.toString(), rows.any { it.contains("300") } && rows.any { it.contains("350") })
        priceSheet.dismiss()

        activity.findViewById<View>(R.id.tripDetailsRequestDEtailsBtn).performClick()
        val invoiceSheet = sheet<InvoicingBottomSheet>(activity)
        invoiceSheet.binding.textInputLayoutEmail.editText!!.setText("rider@example.com")
        invoiceSheet.binding.sendButton.performClick()
        waitFor { invoiceSheet.binding.layoutSuccess.visibility == View.VISIBLE }
        // The logged line holds the request body, so the typed email address can be found in it.
        assertTrue(requests.any { it.startsWith("POST /public/api/v1/trips/invoicing") && it.contains("rider@example.com") })
    }

    @Test
    fun aLoadedTripsDetailsShowNoErrorText() {
        val activity = Robolectric.buildActivity(TripDetailsActivity::class.java,
            TripHistory.getInstance().getTripDetailsIntent("t1")).setup().visible().get()
        waitFor { texts(activity.window.decorView).contains("UID-t1") }
        // the error and its retry are hidden; the ride's date and status sit on screen below the toolbar
        val onScreen = listOf(R.id.text_title_error, R.id.button_retry, R.id.text_trip_date, R.id.text_trip_status)
            .map { activity.findViewById<View>(it).let { view -> view.isShown && view.getGlobalVisibleRect(Rect()) } }
        // Each entry records whether the view is shown and has a visible rect: the error text and
        // retry button must not, the date and status must.
        assertEquals(listOf(false, false, true, true), onScreen)
    }

    @Test
    fun aLoadedTripsStopsShowTheirPlacesAcrossTheScreen() {
        val activity = Robolectric.buildActivity(TripDetailsActivity::class.java,
            TripHistory.getInstance().getTripDetailsIntent("t1")).setup().visible().get()
        val stops = activity.findViewById<RecyclerView>(R.id.tripDetailsRideMultiStops)
        waitFor { stops.childCount == 2 }
        // each stop's place is drawn in a real width; the legacy copy's error picture and stars are not on this screen
        val places = (0 until stops.childCount).map { stops.getChildAt(it).findViewById<TextView>(R.id.txtHeader) }
        // The server sends "Central Station, Algiers" and "Airport, Algiers"; the headers must
        // show only "Central Station" and "Airport".
        assertEquals(listOf("Central Station", "Airport"), places.map { it.text.toString() })
        assertTrue(places.map { it.width }.toString(), places.all { it.width > 0 && it.isShown })
        assertEquals(listOf(false, false), listOf(R.id.imgError, R.id.commentDetailsRatingBar).map { activity.findViewById<View>(it).isShown })
    }

    @Test
    fun cancellingAScheduledBookingClosesItsDetails() {
        TripHistory.getInstance().setFeatureFlag("booking_cancellation", true)
        val activity = Robolectric.buildActivity(TripDetailsActivity::class.java,
            TripDetailsActivity.createIntentWithId(app, "b1")).setup().visible().get()
        val cancel = app.getString(R.string.default_trip_cancel_button)
        waitFor { texts(activity.window.decorView).contains(cancel) }

        clickText(activity.window.decorView, cancel)
        val sheet = sheet<BookingCancelBottomSheet>(activity)
        val yes = app.getString(R.string.rider_cancel_ride_yes_cancel_CTA)
        waitFor { texts(sheet.requireView()).contains(yes) }
        clickText(sheet.requireView(), yes)

        waitFor { activity.isFinishing }
        // Cancelling sends a PUT to b1's status whose body carries RIDER_CANCELED; the request log
        // is the failure message.
        assertTrue(requests.toString(), requests.any { it.startsWith("PUT /public/api/v1/trips/b1/status") && it.contains("RIDER_CANCELED") })
    }

    @Test
    fun aBoostedTripWithoutATipShowsItsBoostAndNoTip() {
        val activity = Robolectric.buildActivity(TripDetailsActivity::class.java,
            TripHistory.getInstance().getTripDetailsIntent("t2")).setup().visible().get()
        waitFor { texts(activity.window.decorView).contains("UID-t2") }
        val shown = texts(activity.window.decorView)
        // The t2 reply carries a boost of 50 and no tip, so a "Boost included" line with 50 must
        // show and no line may start with "Tip:".
        assertTrue(shown.toString(), shown.any { it.startsWith("Boost included") && it.contains("50") } && shown.none { it.startsWith("Tip:") })
    }

    /**
     * Waits until a fragment of type T has its view, then returns it; single() fails if more than
     * one such fragment is present.
     */
    private inline fun <reified T : DialogFragment> sheet(activity: AppCompatActivity): T {
        waitFor { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Polls for up to 30 s. Each round idles the main looper so posted work runs, checks the
     * condition, then sleeps 25 ms to give the server and background threads time. On timeout the
     * request log goes into the error.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met in 30 s; requests: $requests")
    }

    /**
     * Invokes the OnClick action of the first semantics node with the given test tag; it throws if
     * none matches or the action is null.
     */
    private fun click(root: View, tag: String) =
        nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Picks the first clickable node whose subtree, itself included, holds a text entry exactly
     * equal to text, so a clickable row is found by the label of a child.
     */
    private fun clickText(root: View, text: String) =
        nodes(root).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(node).any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Collects every TextView's text plus every text entry in the unmerged semantics trees of the
     * Compose roots found in the View tree.
     */
    private fun texts(root: View): List<String> = views(root).flatMap { view ->
        (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
            (if (view is ViewRootForTest) all(view.semanticsOwner.unmergedRootSemanticsNode)
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } else emptyList())
    }

    private fun nodes(root: View): List<SemanticsNode> =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Depth-first, each view before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList())

    /**
     * Same pre-order walk over a semantics node and all its descendants.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
