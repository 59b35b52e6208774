/*
 * Builds the SDK on a loopback server, then replaces the cancel service in its Koin graph with one
 * made from this test's Retrofit. It seeds the trip session with a pending trip and queues one
 * backend reply. It subscribes to the ride screen's state flow before the cancel is clicked,
 * because an emission made earlier could be missed. It then drives the main looper until a state
 * arrives and checks four results: the request line, the request body, the screen state and the
 * single analytics event.
 */
package com.melrivo.vtcservice

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.melrivo.common.analytics.AnalyticsEvent
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent
import com.melrivo.vtcservice.model.ActiveTripResponse
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.ui.MainViewState
import com.melrivo.vtcservice.viewmodel.SearchBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.melrivo.vtcservice.network.CancelService
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * Cancelling a trip while a driver is searched for: the search sheet's view model,
 * from the SDK's Koin graph, cancels the pending trip against the backend, tells the ride screen
 * that the rider cancelled and reports the cancellation in the SDK's events flow.
 */
@RunWith(RobolectricTestRunner::class)
class SearchDriverCancelTest {
    /**
     * A new server on an ephemeral loopback port for each test instance, shut down after the test.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() = server.shutdown()

    @Test
    fun cancellingThePendingTripReachesTheBackendAndTheRideScreen() {
        val url = server.url("/").toString()
        // The sandwich call adapter is added because the cancel service is created from this
        // Retrofit.
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create()).build()
        val vtc = MelrivoVtc.Builder(ApplicationProvider.getApplicationContext())
            .withRetrofit(api)
            .withTripsSocketUrl(url).withDriversSocketUrl(url).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(1_000).build()
        val koin = object : MelrivoVtc.KoinAware {}.getKoin()
        // The app's start made the SDK's graph on the app's backend: its service answers from this test's server
        koin.loadModules(listOf(module { single { api.create(CancelService::class.java) } }))
        // The trip id set here is the one the view model puts into the PUT path checked below.
        koin.get<TripSession>().activeTripResponse =
            Gson().fromJson("""{"trip":{"_id":"trip-9","status":"PENDING"}}""", ActiveTripResponse::class.java)
        // Exactly one reply is queued, for the single cancel call; only its success matters, since
        // its fields are not asserted.
        server.enqueue(MockResponse().setBody("""{"updated_at":"2026-12-15","to_pay":0.0}"""))
        // UNDISPATCHED runs the collector on this thread up to its first suspension, so the
        // subscription exists before onClickCancelTrip emits.
        val screenState = CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.UNDISPATCHED) {
            koin.get<SharedFlow<MainViewState>>(named("state_receiver")).first()
        }

        koin.get<SearchBottomSheetViewModel>().onClickCancelTrip()
        val deadline = System.currentTimeMillis() + 30_000
        // Idling the main looper runs work posted to it, and the sleep leaves time to the Default
        // dispatcher and the server thread; the loop gives up after thirty seconds.
        while (!screenState.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Returns null if no request arrived within five seconds, and the !! then fails the test.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("PUT /public/api/v1/trips/trip-9/status", "${request.method} ${request.path}")
        assertEquals("""{"status":"RIDER_CANCELED"}""", request.body.readUtf8())
        assertEquals(MainViewState.InTripStatus(TripStatus.RIDER_CANCELED), runBlocking { screenState.await() })
        // single() requires the events flow's replay cache to hold exactly one event, the
        // cancellation.
        assertEquals(VtcAnalyticsEvent.TRIP_CANCELLATION, (vtc.eventsFlow.replayCache.single() as AnalyticsEvent).id)
    }
}
