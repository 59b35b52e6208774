/*
 * Builds the SDK on a local HTTP server with the country set to DZ, and replaces the graph's
 * VtcApiServices with one from the test's Retrofit. The pickup view model is then driven through
 * search, save and reload. The search answer is queued before searchPlace runs and read back from
 * the view model's LiveData through an await helper that idles the main looper. Only the search
 * request is checked with takeRequest, and the recent-predictions part uses no queued answer.
 */
package com.melrivo.vtcservice

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.vtcservice.viewmodel.PickupDestinationViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.melrivo.vtcservice.network.VtcApiServices
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * Picking a place on the legacy pickup screen's view model, from the SDK's Koin graph: the
 * typed text is searched in the rider's country, and a picked prediction heads the recent ones.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {
    /**
     * Loopback with port 0: the OS picks the port, and server.url reports it.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() = server.shutdown()

    /**
     * Polls read until it is non-null, failing after 30 s. Each pass runs the due main-looper
     * tasks, then sleeps 20 ms so the network thread can finish.
     */
    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing arrived in 30 s")
    }

    @Test
    fun searchedPlacesArePredictedAndThePickedOneHeadsTheRecentOnes() {
        val url = server.url("/").toString()
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create()).build()
        // setCountryCode is called on the built instance, after the graph exists. The search
        // request's countryCode=DZ is expected to come from it.
        MelrivoVtc.Builder(ApplicationProvider.getApplicationContext())
            .withRetrofit(api)
            .withTripsSocketUrl(url).withDriversSocketUrl(url).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(1_000).build().setCountryCode("DZ")
        val koin = object : MelrivoVtc.KoinAware {}.getKoin()
        // The app's start made the SDK's graph on the app's backend: its service answers from this test's server
        koin.loadModules(listOf(module { single { api.create(VtcApiServices::class.java) } }))
        val viewModel = koin.get<PickupDestinationViewModel>()
        server.enqueue(MockResponse().setBody("""{"predictions":[
            {"description":"Hydra, Alger","place_id":"p1","structured_formatting":{"main_text":"Hydra"}},
            {"description":"Kouba, Alger","place_id":"p2","structured_formatting":{"main_text":"Kouba"}}]}"""))

        viewModel.searchPlace("alg", LocationProvider())
        // predictions is the parsed list of the queued answer, p1 then p2.
        val predictions = await { viewModel.searchPlace.value?.peekContent()?.predictions }

        val path = server.takeRequest(5, TimeUnit.SECONDS)!!.path!!
        // The path is checked by parts rather than as one string, so the order of query
        // parameters, and any extra ones, do not matter.
        assertEquals(true, path.startsWith("/public/api/v1/locations/places_autocomplete?") && "input=alg" in path && "countryCode=DZ" in path)
        assertEquals(listOf("p1", "p2"), predictions.map { it.placeId })
        // Saved in reverse list order: p2 first, then p1. The expected recent list, with Hydra
        // before Kouba, shows the last saved comes first.
        viewModel.saveRecentPrediction(predictions[1])
        viewModel.saveRecentPrediction(predictions[0])
        viewModel.loadPlaceRecentPredictions()
        // await idles the main looper until loadPlaceRecentPredictions has set the LiveData.
        assertEquals(listOf("Hydra, Alger", "Kouba, Alger"), await { viewModel.searchPlaceRecentPrediction.value?.peekContent() }.map { it.description })
    }
}
