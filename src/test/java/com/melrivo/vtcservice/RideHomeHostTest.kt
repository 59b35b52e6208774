package com.melrivo.vtcservice

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.location.model.PositionCoordinates
import com.melrivo.vtcservice.di.networkModule
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.DestinationType
import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder
import com.melrivo.vtcservice.ui.RideHailingEntryPoint
import com.melrivo.vtcservice.ui.common.TestRunnerActivity
import com.melrivo.vtcservice.ui.pickupDestination.pickupDestination.PickupDestinationFragment
import com.melrivo.vtcservice.ui.start.StartFragment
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
import org.robolectric.android.controller.ActivityController
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * vtcservice's ride home in its test host activity, opened as the dashboard opens it, with the entry point in
 * the intent, on a backend of the test's own: with no active trip the host shows the start sheet over the map and asks
 * for the rider's active trip; the start sheet's destination button opens the place picker, which searches
 * the typed place, and its "choose on map" opens the map selector, whose confirmed address fills the stop, and
 * a picked pickup that allows fewer stops asks before it drops them; a scheduled ride opens the picker on its
 * pickup.
 */
@RunWith(RobolectricTestRunner::class)
class RideHomeHostTest {
    // One backend for the class: the ride SDK's repositories keep the services of the first host, as the app keeps its backend.
    companion object {
        private val paths = CopyOnWriteArrayList<String>()
        private val backend = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    paths += request.path.orEmpty()
                    return when {
                        request.path.orEmpty().contains("active-trip") -> MockResponse().setBody("""{"trip":null}""")
                        request.path.orEmpty().contains("services/icons") -> MockResponse().setBody("""{"services_icons":[],"map_icons":{"mapIcons":[]}}""")
                        request.path.orEmpty().contains("locations/geocode") -> MockResponse().setBody("""{"formatted_address":"Rue Didouche Mourad, Alger"}""")
                        request.path.orEmpty().contains("places_autocomplete") -> MockResponse().setBody("""{"predictions":[
                            {"description":"Hydra, Alger","place_id":"p1","structured_formatting":{"main_text":"Hydra"}}]}""")
                        request.path.orEmpty().contains("place_details") -> MockResponse().setBody("""{"result":{"geometry":{"location":{"lat":36.737,"lng":3.04}}}}""")
                        // Hydra's pickup allows no stops; elsewhere two.
                        request.path.orEmpty().contains("multistops/availability") -> MockResponse().setBody(
                            if (request.path.orEmpty().contains("pickupLat=36.737")) """{"Availability":false,"maxStops":0}""" else """{"Availability":true,"maxStops":2}""")
                        else -> MockResponse().setBody("{}")
                    }
                }
            }
            start(InetAddress.getByName("127.0.0.1"), 0)
        }
    }

    private var host: ActivityController<TestRunnerActivity>? = null

    @After
    fun stop() {
        // The ride SDK's state outlives the host, as in the app: the next test opens a host of its own.
        host?.pause()?.stop()?.destroy()
        paths.clear()
    }

    private fun startHost(entryPoint: RideHailingEntryPoint = RideHailingEntryPoint.NormalFlow): TestRunnerActivity {
        com.melrivo.dashboard.DashboardTestSupport.freshChoreographer()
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
        return Robolectric.buildActivity(TestRunnerActivity::class.java, intent).also { host = it }.setup().get()
    }

    private fun <T> await(read: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            // The clock moves too: the screens debounce the coupon and the typed place before they ask the backend.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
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

    private fun TestRunnerActivity.picker() = await {
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PickupDestinationFragment>().firstOrNull { it.isResumed }
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() }?.toList() ?: emptyList())

    private fun SemanticsNode.withTag(tag: String): SemanticsNode? =
        takeIf { config.getOrNull(SemanticsProperties.TestTag) == tag } ?: children.firstNotNullOfOrNull { it.withTag(tag) }

    @Test
    fun destinationButtonOpensThePickerWhichSearchesTheTypedPlace() {
        val activity = startHost()
        val start = activity.startSheet()!!
        val button = await {
            start.requireView().all().filterIsInstance<ViewRootForTest>()
                .firstNotNullOfOrNull { it.semanticsOwner.unmergedRootSemanticsNode.withTag("destination_button") }
        }!!
        button.config[SemanticsActions.OnClick].action!!.invoke()

        val picker = activity.picker()!!
        // The destination's field, which the button focused.
        val field = await { picker.requireView().all().filterIsInstance<EditText>().lastOrNull { it.isShown } }!!
        field.setText("Hydra Alger")

        val list = picker.requireView().findViewById<RecyclerView>(R.id.destinations_rv)
        assertTrue(paths.toString(), await { list.adapter?.itemCount?.takeIf { it > 0 } } != null)
        assertTrue(paths.toString(), paths.any { it.contains("places_autocomplete") && it.contains("Hydra") })
    }

    @Test
    fun scheduledRideOpensThePickerOnItsPickup() {
        val activity = startHost(RideHailingEntryPoint.ScheduleRide)

        assertTrue(activity.picker() != null)
        val state = object : MelrivoVtc.KoinAware {}.getKoin().get<MainViewStateHolder>().state
        assertEquals(MapState.PickupDestinationState(DestinationType.PICKUP), state)
    }

    @Test
    fun chooseOnMapOpensTheMapSelectorWhoseConfirmedAddressFillsThePickup() {
        // The rider's last known position, stored by an earlier run: the ride home restores it.
        LocationStorage(ApplicationProvider.getApplicationContext()).saveLocation(PositionCoordinates(36.75, 3.06))
        val activity = startHost(RideHailingEntryPoint.ScheduleRide)
        activity.picker()!!.requireView().findViewById<View>(R.id.search_position_map_btn).performClick()

        val selector = await {
            activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("MapSelectorFragment") }
                ?.takeIf { it.isResumed }
        }!!
        val address = selector.requireView().findViewById<TextView>(R.id.txtDestinationMap)
        assertTrue(paths.toString(), await { address.takeIf { it.text.toString() == "Rue Didouche Mourad, Alger" } } != null)
        assertTrue(paths.toString(), paths.any { it.contains("locations/geocode") && it.contains("36.75") })
        val validate = selector.requireView().findViewById<View>(R.id.btnValidateDestination)
        assertTrue(validate.isEnabled)
        validate.performClick()

        val field = await {
            activity.picker()?.requireView()?.all()?.filterIsInstance<EditText>()?.firstOrNull { it.text.toString() == "Rue Didouche Mourad, Alger" }
        }
        assertTrue(field != null)
    }

    @Test
    fun pickupAllowingFewerStopsAsksBeforeDroppingThem() {
        val activity = startHost(RideHailingEntryPoint.ScheduleRide)
        val picker = activity.picker()!!
        val stops = object : MelrivoVtc.KoinAware {}.getKoin().get<MultiStopItemsStateHolder>().multiStopItems
        val pickupBefore = stops.value.first().location
        // Where the rider stands two stops are allowed: the rider adds one.
        await { picker.requireView().all().firstOrNull { it.id == R.id.imgAdd && it.isShown } }!!.performClick()
        assertTrue(await { stops.value.size.takeIf { it == 3 } } != null)
        await { picker.requireView().all().filterIsInstance<EditText>().firstOrNull { it.isShown && it.tag == 0 } }!!.setText("Hydra Alger")
        val list = picker.requireView().findViewById<RecyclerView>(R.id.destinations_rv)
        fun pickHydra() = await { list.findViewHolderForAdapterPosition(0) }!!.itemView.performClick().let {
            await { picker.childFragmentManager.findFragmentByTag("StopsUnavailableDialog")?.takeIf { it.isResumed } as DialogFragment? }!!
        }

        pickHydra().requireDialog().findViewById<View>(R.id.cancel_btn).performClick()
        await { (picker.childFragmentManager.findFragmentByTag("StopsUnavailableDialog") == null).takeIf { it } }
        assertEquals(3, stops.value.size)
        assertEquals(pickupBefore, stops.value.first().location)

        pickHydra().requireDialog().findViewById<View>(R.id.continue_btn).performClick()
        assertTrue(paths.toString(), await { stops.value.takeIf { it.size == 2 && it.first().location?.lat == 36.737 } } != null)
    }

    @Test
    fun riderIndicatorIsAPillOfItsOwnHeight() {
        LocationStorage(ApplicationProvider.getApplicationContext()).saveLocation(PositionCoordinates(36.75, 3.06))
        val indicator = startHost(RideHailingEntryPoint.ScheduleRide).picker()!!.requireView().findViewById<View>(R.id.riderIndicator)
        val height = await { indicator.height.takeIf { it > 0 } }
        assertEquals(Math.round(32 * indicator.resources.displayMetrics.density), height)
    }
}
