/*
 * Hosts the legacy MainFragment in a plain FragmentActivity, with the SDK built on a MockWebServer
 * whose dispatcher records every path and answers active-trip requests with a null trip. The test
 * pumps the main looper until that request is seen, then checks the map fragment, the visible main
 * sheet and the view model's screen state, and finally that back finishes the host.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.model.ScreenState
import com.melrivo.vtcservice.network.MapService
import com.melrivo.vtcservice.network.TripService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The legacy ride home (the old shell's `ui.fragments.MainFragment`) in a plain activity: with no
 * active trip on the backend it shows the main sheet over the map
 * fragment, and back on the main sheet closes the host.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyRideHomeTest {
    /**
     * Copy-on-write because the server's threads append while the test thread polls.
     */
    private val paths = CopyOnWriteArrayList<String>()
    private val backend = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.path.orEmpty()
                return when {
                    // A null trip answers the active-trip check, so the home has no trip to show;
                    // every other path gets an empty object.
                    request.path.orEmpty().contains("active-trip") -> MockResponse().setBody("""{"trip":null}""")
                    else -> MockResponse().setBody("{}")
                }
            }
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun legacyRideHomeShowsTheMainSheetOverTheMapAndBackClosesIt() {
        val url = backend.url("/").toString()
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
        MelrivoVtc.Builder(ApplicationProvider.getApplicationContext()).withRetrofit(api)
            .withTripsSocketUrl(url).withDriversSocketUrl(url).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(600_000).build()
        val koin = object : MelrivoVtc.KoinAware {}.getKoin()
        // The app's start made the SDK's graph on the app's backend: its services answer from this test's server
        koin.loadModules(listOf(module {
            // Only the trip and map services are replaced, both created from the test's Retrofit.
            single { api.create(TripService::class.java) }
            single { api.create(MapService::class.java) }
        }))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MainFragment()
        // commitNow adds the fragment synchronously, so its view exists before the polling starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val deadline = System.currentTimeMillis() + 30_000
        // Stops as soon as an active-trip request is recorded or after 30 seconds; the extra idle
        // afterwards lets the main thread handle the response.
        while (paths.none { it.contains("active-trip") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Fails with the recorded paths if the active-trip request never came.
        assertTrue(paths.toString(), paths.any { it.contains("active-trip") })
        assertNotNull("map fragment", fragment.childFragmentManager.findFragmentById(R.id.mMap))
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.mainBottomSheet).visibility)
        assertEquals(ScreenState.MAIN_BOTTOMSHEET, fragment.tripFlowViewModel.screenState)

        // Called directly on the fragment; on the main sheet it finishes the host activity.
        fragment.onBackPressed()
        assertTrue("host closed", activity.isFinishing)
    }
}
