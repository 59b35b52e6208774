package com.melrivo.vtcservice

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melrivo.vtcservice.di.networkModule
import com.melrivo.vtcservice.ui.RideHailingEntryPoint
import com.melrivo.vtcservice.ui.common.TestRunnerActivity
import com.melrivo.vtcservice.ui.start.StartFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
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
 * The ride home (row 64) in vtcservice's test host activity (row 79): with no active trip on the
 * backend, the host's `MainFragment` shows the start sheet over the map and asks the backend for the
 * rider's active trip.
 */
@RunWith(RobolectricTestRunner::class)
class RideHomeHostTest {
    private val paths = CopyOnWriteArrayList<String>()
    private val backend = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.path.orEmpty()
                return when {
                    request.path.orEmpty().contains("active-trip") -> MockResponse().setBody("""{"trip":null}""")
                    request.path.orEmpty().contains("services/icons") -> MockResponse().setBody("""{"services_icons":[],"map_icons":{"mapIcons":[]}}""")
                    else -> MockResponse().setBody("{}")
                }
            }
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stop() = backend.shutdown()

    private fun startHost(entryPoint: RideHailingEntryPoint = RideHailingEntryPoint.NormalFlow): TestRunnerActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A device has an id and the host its Firebase: the trip chat's client hashes the one and reports crashes to the other.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Animations off (as on a test device): the placeholders' endless shimmer then stops.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("vtc-test").build())
        }
        val url = backend.url("/").toString()
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
        MelrivoVtc.Builder(app).withRetrofit(api)
            .withTripsSocketUrl(url).withDriversSocketUrl(url).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(600_000).build()
        // The app's start made the SDK's graph on the app's backend: its services answer from this test's server
        object : MelrivoVtc.KoinAware {}.getKoin().loadModules(listOf(networkModule(MelrivoVtc.getInstance().retrofit)))
        // The host is opened as the dashboard opens the ride home, with the entry point in its intent.
        val intent = Intent(app, TestRunnerActivity::class.java).putExtra("vtc_navigation_keyParam", entryPoint)
        return Robolectric.buildActivity(TestRunnerActivity::class.java, intent).setup().get()
    }

    private fun <T> await(read: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun TestRunnerActivity.startSheet() = await {
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<StartFragment>().firstOrNull { it.isAdded }
    }

    @Test
    fun rideHomeShowsTheStartSheetAndAsksForTheActiveTrip() {
        val activity = startHost()

        assertTrue("start sheet shown", activity.startSheet() != null)
        assertTrue(paths.toString(), await { paths.any { it.contains("active-trip") }.takeIf { it } } != null)
    }
}
