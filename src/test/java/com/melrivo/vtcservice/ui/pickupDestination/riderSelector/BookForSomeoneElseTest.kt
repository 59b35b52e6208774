/*
 * Drives the book-for-someone-else flow through Compose bottom sheets by their semantics, with the
 * SDK built on a MockWebServer that records each path and answers active-trip requests with a null
 * trip. The helpers find resumed sheets of a given type anywhere in the fragment tree, collect the
 * unmerged semantics nodes of every Compose root in a sheet's view, and click or type by invoking
 * a node's semantics actions directly, idling the main looper after each step. Every lookup polls
 * for up to 30 seconds, since each sheet and its content appear only after the looper runs. The
 * chosen rider is read back from the trip estimation params through the SDK's scope.
 */
package com.melrivo.vtcservice.ui.pickupDestination.riderSelector

import android.Manifest
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.di.networkModule
import com.melrivo.vtcservice.di.vtcScope
import com.melrivo.vtcservice.domain.model.Rider
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ResetMainStateUseCase
import com.melrivo.vtcservice.ui.common.TestRunnerActivity
import com.melrivo.vtcservice.ui.pickupDestination.addRider.AddRiderBottomSheet
import com.melrivo.vtcservice.ui.pickupDestination.contactsList.ContactsListBottomSheet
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Book for someone else on the ride host (`ui.common.MainFragment` in `TestRunnerActivity`): the guest
 * ride confirmation's "change rider" (`ResetMainStateUseCase`) opens the rider selector; "someone else" opens the
 * contacts list, whose "add" opens the add-rider form; the added rider is saved, selected, and confirming it puts
 * the rider into the trip estimation params.
 */
@RunWith(RobolectricTestRunner::class)
class BookForSomeoneElseTest {
    private val paths = CopyOnWriteArrayList<String>()
    private val backend = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.path.orEmpty()
                return when {
                    request.path.orEmpty().contains("active-trip") -> MockResponse().setBody("""{"trip":null}""")
                    else -> MockResponse().setBody("{}")
                }
            }
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stop() = backend.shutdown()

    /**
     * Returns the first non-null value read, idling the main looper before each read, or null
     * after 30 seconds; callers apply !! so a timeout fails at the call site.
     */
    private fun <T> await(read: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Every fragment, depth first, including those held by child fragment managers, so sheets
     * shown from a child manager are found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Only a resumed instance with a view counts, so a sheet still being created or already gone
     * is skipped.
     */
    private inline fun <reified T : Fragment> TestRunnerActivity.sheet() =
        await { supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null } }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() }?.toList() ?: emptyList())

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Each Compose root in the view tree exposes its semantics owner through ViewRootForTest; the
     * unmerged tree keeps each text and action on its own node.
     */
    private fun Fragment.nodes() = requireView().all().filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }

    /**
     * True when this node or any of its descendants carries a text equal to the given string.
     */
    private fun SemanticsNode.hasText(text: String) =
        all().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** Clicks the innermost clickable node that shows [text]. */
    private fun Fragment.click(text: String) {
        // The node list is pre-order, so a parent comes before its descendants and the last match
        // is the innermost.
        val node = await { nodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.hasText(text) } }
        // Invokes the click action directly instead of dispatching a touch.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addedRiderIsSelectedAndConfirmedIntoTheTripParams() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("vtc-test").build())
        }
        // The contacts list reads the device's contacts, so the permission is granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val url = backend.url("/").toString()
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
        MelrivoVtc.Builder(app).withRetrofit(api)
            .withTripsSocketUrl(url).withDriversSocketUrl(url).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(600_000).build()
        // Sets the country code DZ; with it, the phone typed as 555123456 is expected back as
        // +213555123456.
        MelrivoVtc.getInstance().setCountryCode("DZ")
        val koin = object : MelrivoVtc.KoinAware {}.getKoin()
        koin.loadModules(listOf(networkModule(MelrivoVtc.getInstance().retrofit)))
        val activity = Robolectric.buildActivity(TestRunnerActivity::class.java).setup().get()
        // Waits for the host's first active-trip request before changing state.
        await { paths.firstOrNull { it.contains("active-trip") } }

        koin.get<ResetMainStateUseCase>().resetMainState()
        val selector = activity.sheet<RiderSelectorBottomSheet>()!!
        selector.click(activity.getString(StringResources.rider_selector_someone_else))

        activity.sheet<ContactsListBottomSheet>()!!.click(activity.getString(StringResources.someone_else_switchrider_addpassenger_cta_add))
        val form = activity.sheet<AddRiderBottomSheet>()!!
        // Waits until the form shows exactly three editable fields; the values are zipped onto
        // them in tree order as first name, last name and phone.
        val fields = await { form.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeIf { it.size == 3 } }!!
        listOf("Amina", "Haddad", "555123456").zip(fields).forEach { (text, field) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idle()
        }
        form.click(activity.getString(StringResources.someone_else_switchrider_addpassenger_cta_add))

        // The new rider may show in the selector under the full name or the first name alone.
        await { selector.nodes().firstOrNull { it.hasText("Amina Haddad") || it.hasText("Amina") } }
        selector.click(activity.getString(StringResources.confirm))

        // Reads the params through the SDK's scope and polls until their rider is a SomeoneElse.
        val rider = await { (vtcScope(koin).get<GetTripEstimationParamsUseCase>().getTripEstimationParams().rider as? Rider.SomeoneElse) }
        assertTrue("rider chosen", rider != null)
        assertEquals("Amina", rider!!.firstName)
        assertEquals("+213555123456", rider.phoneNumber)
        // Confirming also dismisses the selector, so it is no longer added.
        assertTrue("selector closed", !selector.isAdded)
    }
}
