/*
 * Exercises the legacy trip history and trip details screens against one MockWebServer shared by
 * the class, whose dispatcher records each path and answers by it. The history screen's two tabs
 * load the finished trips and the bookings in separate requests; the helpers read the rows from
 * the RecyclerViews and poll, idling the main looper, until the rows arrive. Clicking a row starts
 * the details activity, which the test then builds from the captured intent. Each test builds the
 * SDK and loads the network module again so its services point at the shared server.
 */
package com.melrivo.vtcservice.ui.activites

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.di.networkModule
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The legacy trip history copy (nothing in the app launches its list screen, so the tests start it):
 * its history and bookings tabs list the trips of the SDK's backend, and a row opens `TripDetailsActivity` with the
 * trip as JSON under "trip.object"; that screen shows the trip, and the invoice button asks the backend to send the
 * invoice.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyTripDetailsTest {
    /** One server for the class: the SDK's graph keeps the services of the first test that asks for them. */
    companion object {
        /**
         * Finished trip for the history tab and the details screen: its uid is the code the
         * details show, and 450.0 with currency DZD is expected as the row price 450 DZD.
         */
        private val trip = """{"_id":"trip-7","trip_uid":"YT-77","is_booked":false,"status":"FINISHED",
            "requested_at":"2026-03-01T10:15:00","currency":"DZD","estimated_cost":450.0,"isUsedCoupon":false,
            "pickup":{"formatted_address":"Hydra"},"destination":{"formatted_address":"Kouba"},
            "details":{"service":{"id":"eco","label":{"en":"Eco","fr":"Eco","ar":"Eco"}}},
            "driver_profile":{"full_name":"Karim B","rating":4.5,"phone":"+213555000111",
                "car":{"marque":"Renault","model":"Symbol","color":"white","immat":"123-45"}},
            "rider_review":{"rating":5,"comment":"Smooth ride"}}"""

        /**
         * Booked trip for the bookings tab; its row is expected to show the Confirmed label where
         * a history row shows a price.
         */
        private val booking = """{"_id":"trip-8","trip_uid":"YT-78","is_booked":true,"status":"BOOK_ASSIGNED",
            "booked_for":"2026-04-02T08:00:00","currency":"DZD","pickup":{"formatted_address":"El Biar"},
            "destination":{"formatted_address":"Airport"},"details":{}}"""

        /**
         * Written from the server's threads and read from the test thread, hence a copy-on-write
         * list.
         */
        private val paths = CopyOnWriteArrayList<String>()
        private val backend = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.path.orEmpty()
                    paths += path
                    return MockResponse().setBody(when {
                        // The booked check comes first: both lists share the trips prefix, so the
                        // generic branch would otherwise answer the bookings query with the
                        // finished trip.
                        path.startsWith("/public/api/v1/trips/?") && path.contains("is_booked=true") ->
                            """{"limit":50,"page":1,"trips":[$booking]}"""
                        path.startsWith("/public/api/v1/trips/?") -> """{"limit":50,"page":1,"trips":[$trip]}"""
                        else -> "{}"
                    })
                }
            }
            start(InetAddress.getByName("127.0.0.1"), 0)
        }

        /**
         * JvmStatic makes this a static method, so JUnit can run it once after all of the class's
         * tests.
         */
        @AfterClass
        @JvmStatic
        fun stop() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** App built the SDK on the app's backend; the test points its graph's services at this test's server. */
    private fun startSdk() {
        // The same server URL serves as the REST base and as the socket and payment URLs.
        val url = backend.url("/").toString()
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
        MelrivoVtc.Builder(app).withRetrofit(api)
            .withTripsSocketUrl(url).withDriversSocketUrl(url).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(600_000).build()
        // Loading the module after each build replaces the graph's services with ones on this
        // build's Retrofit.
        object : MelrivoVtc.KoinAware {}.getKoin().loadModules(listOf(networkModule(MelrivoVtc.getInstance().retrofit)))
    }

    /**
     * Polls every 20 ms, idling the main looper each time so posted UI work runs; after 30 seconds
     * it fails with the reason and every path requested so far.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("$what; requests: $paths", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Returns no rows until the page's view exists, then one pickup-slash-price string per
     * laid-out child; childCount counts attached children only, not the adapter's items.
     */
    private fun rows(page: Fragment): List<String> {
        val list = page.view?.findViewById<RecyclerView>(R.id.tripHistoryRecyclerView) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tripHistoryItemPickup).text.toString() +
            " / " + list.getChildAt(it).findViewById<TextView>(R.id.tripHistoryItemPrice).text }
    }

    @Test
    fun historyAndBookingsTabsListTheTripsAndARowOpensItsDetails() {
        startSdk()
        // The TAB_NEXT extra opens the bookings tab, which the test expects at position 1.
        val history = Robolectric.buildActivity(TripHistoryActivity::class.java,
            Intent(app, TripHistoryActivity::class.java).putExtra(TripHistoryActivity.TAB_KEY, TripHistoryActivity.TAB_NEXT))
            .setup().visible().get()
        assertEquals(1, history.findViewById<TabLayout>(R.id.tripHistoryTabs).selectedTabPosition)

        await("both tabs list their trip") { rows(history.previousTripHistoryFragment).size == 1 && rows(history.nextTripHistoryFragment).size == 1 }
        assertEquals(listOf("Hydra / 450 DZD"), rows(history.previousTripHistoryFragment))
        assertEquals(listOf("El Biar / " + app.getString(R.string.Confirmed)), rows(history.nextTripHistoryFragment))
        // History asks for FINISHED trips that are not booked; bookings ask with an empty status
        // and is_booked=true.
        assertTrue(paths.toString(), paths.contains("/public/api/v1/trips/?limit=50&status=FINISHED&page=1&is_booked=false"))
        assertTrue(paths.toString(), paths.contains("/public/api/v1/trips/?limit=50&status=&page=1&is_booked=true"))

        // Clicking the first history row records the started intent on the shadow instead of
        // launching it; the details activity is then built from that intent.
        history.previousTripHistoryFragment.requireView().findViewById<RecyclerView>(R.id.tripHistoryRecyclerView).getChildAt(0).performClick()
        val started = shadowOf(history).nextStartedActivity
        assertEquals(TripDetailsActivity::class.java.name, started.component!!.className)
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java, started).setup().get()
        assertEquals("YT-77", details.findViewById<TextView>(R.id.idDetailsCode).text.toString())
    }

    @Test
    fun tripDetailsShowTheTripAndTheInvoiceButtonRequestsTheInvoice() {
        startSdk()

        // The details screen takes the raw trip JSON under the trip.object extra.
        val intent = Intent(app, TripDetailsActivity::class.java).putExtra("trip.object", trip)
        val activity = Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup().get()

        assertEquals("YT-77", activity.findViewById<TextView>(R.id.idDetailsCode).text.toString())
        assertEquals("Karim B", activity.findViewById<TextView>(R.id.txtDriverName).text.toString())
        assertEquals("Smooth ride", activity.findViewById<TextView>(R.id.commentDetailsMessage).text.toString())
        // Two route items: the pickup and the destination.
        assertEquals("pickup and destination", 2, activity.findViewById<RecyclerView>(R.id.recylcerTripHistory).adapter!!.itemCount)
        assertTrue(activity.findViewById<TextView>(R.id.PriceDetailsPrice).text.toString().endsWith("DZD"))

        activity.findViewById<Button>(R.id.tripDetailsRequestDEtailsBtn).performClick()
        // The dispatcher answers the invoicing path with an empty object; the test waits for the
        // toast before checking the path and its text.
        await("the invoice toast") { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(paths.toString(), paths.contains("/public/api/v1/trips/trip-7/invoicing"))
        assertEquals(activity.getString(R.string.request_invoice_sent), ShadowToast.getTextOfLatestToast())
    }
}
