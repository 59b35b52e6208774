/*
 * Builds the SDK with every URL aimed at a local server and swaps TripService and MapService in
 * its Koin graph for ones made from the test's Retrofit. It stores and activates a coupon through
 * the graph's NotificationCenterDataHandler, then selects two stops on the graph's
 * TripFlowViewModel. It pumps the main looper until an estimate arrives, then checks the captured
 * request body and the estimate the view model holds.
 */
package com.melrivo.vtcservice

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melrivo.core.model.Location
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.vtcservice.network.MapService
import com.melrivo.vtcservice.network.TripService
import com.melrivo.vtcservice.ui.components.multistops.MultiStopItem
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Estimating a ride with the rider's active coupon: once pickup and destination are
 * chosen, the ride screen's `TripFlowViewModel` (from the SDK's Koin graph) sends the estimate with
 * the code of the coupon that the rider activated in the notification center, and shows the estimate.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveCouponEstimateTest {
    /**
     * The server's thread adds each estimate request body and the test takes it with a timeout,
     * hence a blocking queue.
     */
    private val estimateBodies = LinkedBlockingQueue<String>()
    private val backend = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every path without "estimate" gets an empty JSON object, so only estimate bodies
                // are queued.
                if (!request.path!!.contains("estimate")) return MockResponse().setBody("{}")
                estimateBodies.add(request.body.readUtf8())
                return MockResponse().setBody("""{"eta":420,"distance":5.2,"polyline":"abc"}""")
            }
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /**
     * The server belongs to the test instance, so it is shut down after each test.
     */
    @After
    fun stop() = backend.shutdown()

    @Test
    fun theActiveCouponGoesWithTheEstimate() {
        // The same address serves as REST base URL and as every socket and payment URL given to
        // the builder.
        val url = backend.url("/").toString()
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create()).build()
        MelrivoVtc.Builder(ApplicationProvider.getApplicationContext()).withRetrofit(api)
            .withTripsSocketUrl(url).withDriversSocketUrl(url).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(600_000).build()
        val koin = object : MelrivoVtc.KoinAware {}.getKoin()
        // The app's start made the SDK's graph on the app's backend: its services answer from this test's server
        koin.loadModules(listOf(module {
            single { api.create(TripService::class.java) }
            single { api.create(MapService::class.java) }
        }))
        runBlocking {
            // Only the code and a 10 percent discount are set; the code "WELCOME" is what the
            // estimate request must carry.
            koin.get<NotificationCenterDataHandler>().insert(CouponDAO(id = "c1", description = null, codeName = "WELCOME",
                startDate = null, endDate = null, maxPrice = null, flatAmount = null, percentage = 10f, currency = "DZD"))
            // The coupon is activated before the view model is fetched, so it is already active
            // when the stops are selected.
            koin.get<NotificationCenterDataHandler>().activate("c1")
        }
        val viewModel = koin.get<TripFlowViewModel>()

        viewModel.onSelectLocations(arrayListOf(MultiStopItem(location = Location(36.75, 3.05)), MultiStopItem(location = Location(36.7, 3.2))))
        val deadline = System.currentTimeMillis() + 30_000
        // Waits up to 30 s, idling the main looper every 20 ms, until the view model holds an
        // estimate.
        while (viewModel.tripEstimationResponse.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Waits up to 5 more seconds for the estimate body; the !! fails the test if none was
        // sent.
        val body = estimateBodies.poll(5, TimeUnit.SECONDS)!!
        // The body must hold the exact compact pair "coupon":"WELCOME", and is itself the failure
        // message.
        assertTrue(body, body.contains("\"coupon\":\"WELCOME\""))
        // The polyline "abc" comes from the server's fixed estimate reply.
        assertEquals("abc", viewModel.tripEstimationResponse.value!!.peekContent().polyline)
    }
}
