package com.melrivo.vtcservice.ui.activites

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.di.networkModule
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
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
 * The legacy trip history copy (row 77): its list row opens `TripDetailsActivity` with the trip as JSON under
 * "trip.object" (nothing launches the copy's list screen, so the test starts the details screen as the row does);
 * the screen shows the trip, and the invoice button asks the SDK's backend to send the invoice.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyTripDetailsTest {
    private val paths = CopyOnWriteArrayList<String>()
    private val backend = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.path.orEmpty()
                return MockResponse().setBody("{}")
            }
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stop() = backend.shutdown()

    private val trip = """{"_id":"trip-7","trip_uid":"YT-77","is_booked":false,"status":"FINISHED",
        "requested_at":"2026-03-01T10:15:00","currency":"DZD","estimated_cost":450.0,"isUsedCoupon":false,
        "pickup":{"formatted_address":"Hydra"},"destination":{"formatted_address":"Kouba"},
        "details":{"service":{"id":"eco","label":{"en":"Eco","fr":"Eco","ar":"Eco"}}},
        "driver_profile":{"full_name":"Karim B","rating":4.5,"phone":"+213555000111",
            "car":{"marque":"Renault","model":"Symbol","color":"white","immat":"123-45"}},
        "rider_review":{"rating":5,"comment":"Smooth ride"}}"""

    @Test
    fun tripDetailsShowTheTripAndTheInvoiceButtonRequestsTheInvoice() {
        val url = backend.url("/").toString()
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        MelrivoVtc.Builder(app).withRetrofit(api)
            .withTripsSocketUrl(url).withDriversSocketUrl(url).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(600_000).build()
        // The app's start made the SDK's graph on the app's backend: its services answer from this test's server
        object : MelrivoVtc.KoinAware {}.getKoin().loadModules(listOf(networkModule(MelrivoVtc.getInstance().retrofit)))

        val intent = Intent(app, TripDetailsActivity::class.java).putExtra("trip.object", trip)
        val activity = Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup().get()

        assertEquals("YT-77", activity.findViewById<TextView>(R.id.idDetailsCode).text.toString())
        assertEquals("Karim B", activity.findViewById<TextView>(R.id.txtDriverName).text.toString())
        assertEquals("Smooth ride", activity.findViewById<TextView>(R.id.commentDetailsMessage).text.toString())
        assertEquals("pickup and destination", 2, activity.findViewById<RecyclerView>(R.id.recylcerTripHistory).adapter!!.itemCount)
        assertTrue(activity.findViewById<TextView>(R.id.PriceDetailsPrice).text.toString().endsWith("DZD"))

        activity.findViewById<Button>(R.id.tripDetailsRequestDEtailsBtn).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(paths.toString(), paths.contains("/public/api/v1/trips/trip-7/invoicing"))
        assertEquals(activity.getString(R.string.request_invoice_sent), ShadowToast.getTextOfLatestToast())
    }
}
