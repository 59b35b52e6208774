/*
 * Runs the cancel sheet's view model against a local HTTP server. The SDK is built on a Retrofit
 * aimed at that server, and the graph's cancel service is replaced by one made from the same
 * Retrofit. A trip session is seeded before the view model is taken from Koin. Server answers are
 * queued one per call, in the order the view model makes them: first the reason list, then the
 * submit. The await helper runs the Robolectric main looper between checks, because LiveData
 * delivers its values there and Robolectric runs it only when told.
 */
package com.melrivo.vtcservice

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.melrivo.vtcservice.model.ActiveTripResponse
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.model.Items
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.ui.MainViewState
import com.melrivo.vtcservice.viewmodel.CancelTripBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.melrivo.vtcservice.network.CancelService
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The cancel reasons after a rider cancelled an accepted trip: the cancel sheet's view
 * model, from the SDK's Koin graph, lists the trip country's reasons, sends the chosen one and then
 * takes the ride screen back to its start.
 */
@RunWith(RobolectricTestRunner::class)
class CancelReasonsTest {
    /**
     * Bound to loopback with port 0, so the OS picks a free port. The test reads the chosen
     * address back through server.url.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() = server.shutdown()

    /**
     * Polls read until it returns non-null, so read must return null while nothing has arrived.
     * Each pass runs 100 ms of main-looper time, then sleeps 20 ms for background threads. The
     * test fails after 30 s of wall clock.
     */
    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing arrived in 30 s")
    }

    @Test
    fun theChosenReasonIsSentAndTheRideScreenGoesBackToItsStart() {
        val url = server.url("/").toString()
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create()).build()
        // The built instance is not kept. The test reaches the SDK's objects through the Koin
        // graph that the build sets up.
        MelrivoVtc.Builder(ApplicationProvider.getApplicationContext())
            .withRetrofit(api)
            .withTripsSocketUrl(url).withDriversSocketUrl(url).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(1_000).build()
        val koin = object : MelrivoVtc.KoinAware {}.getKoin()
        // The app's start made the SDK's graph on the app's backend: its service answers from this test's server
        koin.loadModules(listOf(module { single { api.create(CancelService::class.java) } }))
        // Seeded before the reasons load. The reason request's country=DZ and the submit path's
        // trip-5 both come from this trip.
        koin.get<TripSession>().activeTripResponse = Gson().fromJson(
            """{"trip":{"_id":"trip-5","status":"DRIVER_COMING_RIDER_CANCELED","country":"DZ"}}""", ActiveTripResponse::class.java)
        val viewModel = koin.get<CancelTripBottomSheetViewModel>()
        // Queued before loadCancelReasons, so the first request finds it. MockWebServer answers
        // queued responses in enqueue order.
        server.enqueue(MockResponse().setBody("""{"items":[{"_id":"r1","desc":{"en":"Too long"}},{"_id":"r2","desc":{"en":"Changed my mind"}}]}"""))

        val states = mutableListOf<DataState<Items>>()
        // observeForever needs no lifecycle owner. peekContent reads each wrapped value without
        // consuming it, so states records every DataState in arrival order. The wait below skips
        // any that are not Success.
        viewModel.cancelReasonsLiveData.observeForever { states.add(it.peekContent()) }
        viewModel.loadCancelReasons()
        val reasons = await { states.filterIsInstance<DataState.Success<Items>>().firstOrNull()?.data }
        assertEquals(listOf("r1", "r2"), reasons.cancelReasonsList.map { it.id })
        // The query carries fixed category, entity and type values plus the seeded trip's country.
        // takeRequest returns null after 5 s, and !! turns that into a failure.
        assertEquals("/public/api/v1/trips/cancelreasons?category=B2C&entity=YA_GO_RIDER&type=CLASSIC&country=DZ", server.takeRequest(5, TimeUnit.SECONDS)!!.path)

        // The submit's answer, queued before the click so it is waiting when the POST arrives.
        server.enqueue(MockResponse().setBody("""{"updated_at":"2026-12-15"}"""))
        // UNDISPATCHED runs the coroutine at once up to its first suspension, so it is already
        // collecting before the click. If the flow keeps no replay, a state emitted before
        // subscribing would be missed.
        val screenState = CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.UNDISPATCHED) {
            koin.get<SharedFlow<MainViewState>>(named("state_receiver")).first()
        }
        viewModel.onClickSubmitCancelReason("r2", "late")
        // The completed Deferred serves as the non-null value the helper waits for.
        await { screenState.takeIf { it.isCompleted } }
        val submit = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /public/api/v1/b2c/rider/trips/trip-5/cancelreason", "${submit.method} ${submit.path}")
        assertEquals("""{"reasonId":"r2","comment":"late"}""", submit.body.readUtf8())
        // screenState has already completed, so runBlocking only unwraps its value and does not
        // wait.
        assertEquals(MainViewState.Main, kotlinx.coroutines.runBlocking { screenState.await() })
    }
}
