/*
 * Drives the real request screen under Robolectric against one MockWebServer. Its dispatcher
 * routes by path and logs each request's method, path and body in requests, which every failing
 * assert prints. A test may swap the estimate, coupon-estimate or trip-request answers before
 * requestAgain sets up settings, Firebase, the SDK, the payment session and the activity. Two
 * @Before methods reset state that outlives a test in the same JVM: the SDK's Koin graph and
 * Compose's main dispatcher. Helpers find resumed fragments, views and semantics nodes by polling
 * the main looper with a moving clock, then act on them as a rider would.
 */
package com.melrivo.vtcservice

import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.dashboard.presentation.ridehailing.RideHailingActivity
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.ui.NotificationListActivity
import com.melrivo.notification_center.ui.notification_detail.NotificationDetailFragment
import com.melrivo.notification_center.ui.notification_list.NotificationListBottomSheet
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.vtcservice.ui.requestTrip.PromoCodeReasonBottomSheetFragment
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import com.melrivo.uicommon.AppViewIds
import com.melrivo.uicommon.ui.date_picker.DatePickerBottomSheet
import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.di.vtcScope
import com.melrivo.vtcservice.domain.repository.PaymentRepository
import com.melrivo.vtcservice.ui.RideHailingEntryPoint
import com.melrivo.vtcservice.ui.chooseService.ServiceTypesFragment
import com.melrivo.vtcservice.ui.common.TestRunnerActivity
import com.melrivo.vtcservice.ui.estimateTripError.EstimateTripErrorBottomSheet
import com.melrivo.vtcservice.ui.requestTrip.RequestTripFragment
import com.melrivo.vtcservice.ui.requestTrip.TippingDialogFragment
import com.melrivo.vtcservice.ui.requestTrip.paymentError.PaymentErrorBottomSheet
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinApplication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.ContinuationInterceptor

/**
 * The request screen in the new ride home, opened as the rider's activity list opens it to request a past
 * ride again: the screen asks the test's backend for the estimate, shows its services, and the request button sends
 * the trip request for the chosen service; an estimate error answer shows the estimate error sheet. In the app's ride
 * host, the screen's coupon and notification buttons open the host's coupon and notification screens.
 */
@RunWith(RobolectricTestRunner::class)
class RequestTripHostTest {
    /**
     * A CopyOnWriteArrayList, because the dispatcher appends from server threads while the test
     * thread iterates it in the awaits.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /** The estimate, with what the backend says of the coupon sent (none when [coupon] is empty) on the chosen ride. */
    private fun estimateBody(coupon: String = "") = """{"eta":420,"polyline":"","pickup_address":"Hydra","ServicesDetailed":[
        {"_id":"eco","position":1,"title":{"en":"Eco"},"services":[
          {"id":"car","title":{"en":"Car"},"booking_range":{"minimum":"0","maximum":"4102444800000"},
            "servicetypes":[{"id":"std","variants":["R","B"],"estimations":{"estimated_cost":500.0,"currency":"DZD"$coupon}}]},
          {"id":"van","title":{"en":"Van"},"servicetypes":[{"id":"big","estimations":{"estimated_cost":900.0,"currency":"DZD"}}]}]}]}"""
    /**
     * A var so a test can swap in an error answer. The dispatcher reads it when the request
     * arrives, so the swap must come before requestAgain opens the screen, which estimates at
     * once.
     */
    private var estimate = MockResponse().setBody(estimateBody())
    /** Estimates for the coupon codes that an estimate request carries. */
    private var couponEstimates = mapOf<String, MockResponse>()
    /**
     * The trip request's answer. The payment error test replaces it with a 400 answer before
     * requestAgain.
     */
    private var tripRequest = MockResponse().setBody("""{"trip_id":"trip-1","polyline":"","service":"car","servicetype":"std",
        "ServicesDetailed":[{"_id":"eco","services":[{"id":"car","servicetypes":[{"id":"std","variants":["R","B"]}]}]}]}""")
    private val backend = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // RecordedRequest.path is nullable. An empty path falls through to the last
                // branch.
                val path = request.path.orEmpty()
                // Read once here, because readUtf8 drains the buffer. Later checks must use body,
                // not request.body.
                val body = request.body.readUtf8()
                // Every request is logged before its answer is chosen, whichever branch it takes.
                requests += "${request.method} $path $body"
                return when {
                    // Branches are tried top to bottom, so a path containing estimate is answered
                    // here even if it also matches a later key. A body with "coupon":"RIDE20" gets
                    // the RIDE20 entry. A body with no listed coupon, or an empty couponEstimates,
                    // gets estimate.
                    path.contains("estimate") -> couponEstimates.entries.firstOrNull { body.contains("\"coupon\":\"${it.key}\"") }?.value ?: estimate
                    path.contains("active-trip") -> MockResponse().setBody("""{"trip":null}""")
                    path.contains("services/icons") -> MockResponse().setBody("""{"services_icons":[],"map_icons":{"mapIcons":[]}}""")
                    path.contains("list-drivers-nearby") -> MockResponse().setBody("""{"nearby_pins_drivers":[]}""")
                    // endsWith, not contains, so only a path ending in v3/request gets
                    // tripRequest.
                    path.endsWith("v3/request") -> tripRequest
                    path.contains("tips/config") -> MockResponse().setBody("""{"config":{"amounts":[50.0,100.0]}}""")
                    else -> MockResponse().setBody("{}")
                }
            }
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /** Each test's app starts the SDK anew: the graph of an earlier start holds that start's server. */
    @Before
    fun dropEarlierGraph() {
        // Loads the nested holder by its binary name, with $ before the inner class, and opens its
        // private static field. get(null) works because the field is static. The value is null on
        // the first test, which skips the close. Setting it to null makes the next build create a
        // new graph.
        val holder = Class.forName("com.melrivo.vtcservice.MelrivoVtc\$KoinHolder")
        val field = holder.getDeclaredField("koinApplication").apply { isAccessible = true }
        (field.get(null) as KoinApplication?)?.close()
        field.set(null, null)
    }

    /** Compose's main dispatcher and frame clock keep the first test's Choreographer, which Robolectric resets: point them at this test's. */
    @Before
    fun freshChoreographer() {
        // The Main context is indexed by key: ContinuationInterceptor gives the dispatcher and
        // MonotonicFrameClock the frame clock. Each has its private choreographer field
        // overwritten with the current thread's Choreographer.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        listOf(dispatcher, AndroidUiDispatcher.Main[MonotonicFrameClock]!!).forEach { part ->
            part.javaClass.getDeclaredField("choreographer").apply { isAccessible = true }.set(part, Choreographer.getInstance())
        }
        // Both flags are set to false, so the dispatcher carries no pending-dispatch state over
        // from the earlier test's Choreographer.
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            dispatcher.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    /**
     * Kept so stop() can tear the activity down. It stays null when a test fails before
     * requestAgain builds it.
     */
    private var host: ActivityController<out AppCompatActivity>? = null

    @After
    fun stop() {
        // runCatching lets teardown go on to reset the flag and shut the server even if pause,
        // stop or destroy throws.
        runCatching { host?.pause()?.stop()?.destroy() }
        // The flag is process-wide and one test turns it on, so it is turned off after every test.
        FeatureFlagManager2.setFlagEnabled(FeatureFlag.TIPPING_AT_CHECKOUT.flagName, false)
        backend.shutdown()
    }

    /**
     * Starts the SDK as the app does, with cash as the rider's payment method and [coupons] stored, then the ride home to
     * request a ride again in [rideHost] (the app's RideHailingActivity, or the SDK's own test host).
     */
    private fun requestAgain(rideHost: Boolean = false, coupons: suspend NotificationCenterDataHandler.() -> Unit = {}): AppCompatActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // An animator scale of 0 makes Android animators jump to their end, so views reach their
        // final state without the looper waiting on them.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Initialized only when no default app exists, since initializeApp throws for a name
        // already in use and this runs once per test in the same process.
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("vtc-test").build())
        }
        val url = backend.url("/").toString()
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
        MelrivoVtc.Builder(app).withRetrofit(api)
            .withTripsSocketUrl(url).withDriversSocketUrl(url).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(600_000).build()
        // The payment repository lives in the SDK's scope, reached through vtcScope. CASH matches
        // paymentMethodCode in the entry point below.
        vtcScope(object : MelrivoVtc.KoinAware {}.getKoin()).get<PaymentRepository>()
            .updatePaymentSession(PaymentSession(paymentMethodCode = "CASH"))
        // Runs the caller's coupons block with the graph's NotificationCenterDataHandler as
        // receiver, blocking until its suspend calls finish. Stored coupons therefore exist before
        // the screen starts.
        runBlocking { object : MelrivoVtc.KoinAware {}.getKoin().get<NotificationCenterDataHandler>().coupons() }
        // serviceId car and serviceTypeId std name the first service and its type in the estimate
        // body.
        val entryPoint = RideHailingEntryPoint.RequestAgain(Location(36.75, 3.05), "Hydra", Location(36.7, 3.2), "Kouba",
            serviceId = "car", serviceTypeId = "std", paymentMethodCode = "CASH")
        if (rideHost) {
            // The host's coupon and notification screens ask the test's backend: the app's start built them on its own.
            NotificationCenter.KoinHolder.koinApp?.close()
            NotificationCenter.KoinHolder.koinApp = null
            // Every base URL of the notification center, including its super-app and VTC ones,
            // points at the test's backend.
            NotificationCenter.Builder(app).withOkHttpClient(OkHttpClient()).withBaseUrl(url).withSuperAppBaseUrl(url).withVtcBaseUrl(url).build()
            // setup() runs create, start, postCreate, resume and visible. host keeps the
            // controller for stop().
            return Robolectric.buildActivity(RideHailingActivity::class.java, RideHailingActivity.createIntent(app, entryPoint)).also { host = it }.setup().get()
        }
        // TestRunnerActivity reads the entry point from the vtc_navigation_keyParam extra.
        val intent = Intent(app, TestRunnerActivity::class.java).putExtra("vtc_navigation_keyParam", entryPoint)
        return Robolectric.buildActivity(TestRunnerActivity::class.java, intent).also { host = it }.setup().get()
    }

    /**
     * Returns null after 30 s instead of throwing, so each caller asserts on the result with the
     * logged requests as the message.
     */
    private fun <T> await(read: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            // The clock moves too: the request screen debounces the active coupon before it estimates.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Depth-first list of this fragment and every nested child fragment, this one first.
     */
    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    /**
     * Polls the whole fragment tree until a fragment of type F is resumed and has a view. One that
     * is added but not yet on screen does not count. Gives null after 30 s.
     */
    private inline fun <reified F : Fragment> AppCompatActivity.shown(): F? = await {
        supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<F>().firstOrNull { it.isResumed && it.view != null }
    }

    /**
     * Depth-first list of this view and all its descendants, this one first.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() }?.toList() ?: emptyList())

    /**
     * Depth-first search of the semantics tree, this node first, for the first node whose TestTag
     * equals tag. Nodes without a tag give null from getOrNull and are passed over.
     */
    private fun SemanticsNode.withTag(tag: String): SemanticsNode? =
        takeIf { config.getOrNull(SemanticsProperties.TestTag) == tag } ?: children.firstNotNullOfOrNull { it.withTag(tag) }

    /** Taps the enabled composable with this test tag in the fragment's view. */
    private fun Fragment.tap(tag: String) {
        // Searches every Compose root inside the fragment's view, using the unmerged tree so a tag
        // on an inner node is found. A node still missing OnClick or marked Disabled keeps the
        // wait going.
        val node = await {
            requireView().all().filterIsInstance<ViewRootForTest>()
                .firstNotNullOfOrNull { it.semanticsOwner.unmergedRootSemanticsNode.withTag(tag) }
                ?.takeIf { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }
        }
        assertTrue("no $tag: $requests", node != null)
        // Invokes the click action directly, so no layout or touch hit-testing is involved.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun estimateShowsTheServicesAndTheRequestSendsTheChosenOne() {
        val activity = requestAgain()
        val screen = activity.shown<RequestTripFragment>()
        assertTrue(requests.toString(), screen != null)
        // The estimate is not triggered by the test; it is expected to start as the screen opens
        // with the entry point.
        assertTrue(requests.toString(), await { requests.firstOrNull { it.contains("/estimate") } } != null)

        // The first RecyclerView in the services fragment. The ?-chain leaves it null if the
        // fragment never shows, and the next wait then fails.
        val services = activity.shown<ServiceTypesFragment>()?.requireView()?.all()?.filterIsInstance<RecyclerView>()?.first()
        // Two rows, one per service in the estimate body: car at 0 and van at 1.
        assertTrue(requests.toString(), await { services?.takeIf { it.childCount == 2 } } != null)
        // Row 1 is the van, whose service type is big. The request assert below looks for that id.
        services!!.getChildAt(1).performClick()
        screen!!.tap("tripRequestButton")

        assertTrue(requests.toString(), await { requests.firstOrNull { it.startsWith("POST") && it.contains("v3/request") && it.contains("\"servicetype\":\"big\"") } } != null)
    }

    @Test
    fun estimateErrorShowsTheEstimateErrorSheet() {
        // A 400 with an error key, set before requestAgain because the screen estimates as soon as
        // it opens.
        estimate = MockResponse().setResponseCode(400).setBody("""{"errorMessageKey":"NO_ROUTE","errorMessage":"No route between these places"}""")
        val activity = requestAgain()

        assertTrue(requests.toString(), activity.shown<EstimateTripErrorBottomSheet>() != null)
    }

    @Test
    fun estimateRefusedForItsTimeShowsTheTimeSlotsErrorDialog() {
        // Same status as the estimate error test, but the key TRIP_RULE_NOT_VALID instead of
        // NO_ROUTE, and a different dialog is expected.
        estimate = MockResponse().setResponseCode(400).setBody("""{"errorMessageKey":"TRIP_RULE_NOT_VALID","errorMessage":"No slot"}""")
        val dialog = requestAgain().shown<com.melrivo.vtcservice.ui.requestTrip.TimingSlotsErrorDialogFragment>()?.requireView()

        org.junit.Assert.assertEquals("This time isn't available",
            dialog?.findViewById<android.widget.TextView>(R.id.title_timing_slots_error_dialog)?.text.toString())
        org.junit.Assert.assertEquals("Select a new time", dialog?.findViewById<android.widget.TextView>(R.id.button_select_new_time)?.text.toString())
    }

    @Test
    fun scheduleButtonOpensTheDatePickerAndThePickedSlotIsBooked() {
        val activity = requestAgain()
        val screen = activity.shown<RequestTripFragment>()!!
        screen.tap("schedulingButton")
        val picker = activity.shown<DatePickerBottomSheet>()
        assertTrue(requests.toString(), picker != null)

        // Tomorrow at 10:00, picked in the sheet's date and time dialogs, then saved
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // Each picker button opens an Android dialog. ShadowDialog.getLatestDialog returns the one
        // just shown, and its positive button confirms the value into the sheet.
        picker!!.requireView().findViewById<View>(AppViewIds.datePicker).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH is zero-based, as updateDate expects.
            updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        picker.requireView().findViewById<View>(AppViewIds.timePicker).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // Hour and minute in 24-hour values.
            updateTime(10, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        picker.requireView().findViewById<View>(AppViewIds.datePickerSaveBtn).performClick()
        screen.tap("tripRequestButton")

        // The scheduled request is recognized by a booked field in its body.
        assertTrue(requests.toString(), await { requests.firstOrNull { it.contains("v3/request") && it.contains("\"booked\":") } } != null)
        val bookingFinished = await {
            // Found by tag rather than type, and only once resumed.
            activity.supportFragmentManager.fragments.flatMap { it.all() }.firstOrNull { it.tag == "BookingFinishedFragment" && it.isResumed }
        }
        assertTrue(requests.toString(), bookingFinished != null)
        // The run's notifications are on: the end screen says so and doesn't also offer to turn them on
        val end = bookingFinished!!.requireView()
        // isShown is true only when the view and all its ancestors are visible and it is attached
        // to a window.
        assertTrue(end.findViewById<View>(R.id.txtNotificationsEnabled).isShown)
        assertTrue(!end.findViewById<View>(R.id.btnActivateNotification).isShown)
    }

    /** Waits for the estimate's services and chooses one, as the rider does before the tip and request buttons. */
    private fun AppCompatActivity.chooseService(index: Int) {
        val services = shown<ServiceTypesFragment>()?.requireView()?.all()?.filterIsInstance<RecyclerView>()?.first()
        assertTrue(requests.toString(), await { services?.takeIf { it.childCount == 2 } } != null)
        services!!.getChildAt(index).performClick()
    }

    @Test
    fun tipChosenBeforeTheRideIsSentWithTheEstimate() {
        // Turned on before the SDK starts; stop() turns it off again.
        FeatureFlagManager2.setFlagEnabled(FeatureFlag.TIPPING_AT_CHECKOUT.flagName, true)
        val activity = requestAgain()
        activity.chooseService(1)
        activity.shown<RequestTripFragment>()!!.tap("tipButton")
        val tipping = activity.shown<TippingDialogFragment>()
        assertTrue(requests.toString(), tipping != null)

        // The tip config's amounts are 50.0 and 100.0, and this option is expected to send 100.0.
        tipping!!.tap("tipAmountOptionButton2")
        tipping.tap("proceedTipAmountSelectionButton")
        // The chosen tip is expected in a fresh estimate request as boost.
        assertTrue(requests.toString(), await { requests.firstOrNull { it.contains("/estimate") && it.contains("\"boost\":100.0") } } != null)
    }

    @Test
    fun tripRequestRefusedForThePaymentShowsThePaymentErrorThenMelrivoPaysMethods() {
        // Set before requestAgain; the dispatcher reads tripRequest when the request arrives.
        tripRequest = MockResponse().setResponseCode(400).setBody("""{"errorMessageKey":"UNABLE_TO_RESERVE_ERROR","errorMessage":"Amount not reserved"}""")
        val activity = requestAgain()
        // The payment SDK is built after the activity, on the backend URL without its trailing
        // slash. Its instance holds the methods sheet awaited below.
        MelrivoPay.Builder(activity.applicationContext).baseUrl(backend.url("/").toString().trimEnd('/')).okHttpClient(OkHttpClient()).build()
        activity.chooseService(1)
        activity.shown<RequestTripFragment>()!!.tap("tripRequestButton")
        val error = activity.shown<PaymentErrorBottomSheet>()
        assertTrue(requests.toString(), error != null)

        error!!.tap("paymentErrorScreenButton")
        // Polled until the payment SDK's methods sheet exists and is added.
        assertTrue(requests.toString(), await { MelrivoPay.instance.paymentMethodSheet?.takeIf { it.isAdded } } != null)
    }

    /** A finger's tap: down and up at the middle of the view's rectangle in the window, sent to the window's root. */
    private fun View.tapInWindow() {
        // Window coordinates of the view's top-left corner. Adding half the width and height gives
        // its centre: a view at (100, 400) sized 200 by 50 is tapped at (200, 425).
        val at = IntArray(2).also { getLocationInWindow(it) }
        // Both events share one timestamp, so the pair arrives as an immediate down and up.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Dispatched at the root so the window's own hit-testing chooses the view, unlike
            // performClick on the view.
            rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + width / 2f, at[1] + height / 2f, 0))
        }
        // Runs the work the tap posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun couponAndNotificationButtonsOpenTheRideHostsCouponAndNotificationScreens() {
        // Two coupon codes with their own estimate answers: RIDE20 valid, and MULTI refused with
        // an error key. Any other body gets the plain estimate.
        couponEstimates = mapOf("RIDE20" to MockResponse().setBody(estimateBody(""","coupon":{"isValid":true}""")),
            "MULTI" to MockResponse().setBody(estimateBody(""","coupon":{"isValid":false,"errorKey":"COUPON_INVALID_FOR_MULTISTOPS"}""")))
        val activity = requestAgain(rideHost = true) {
            // Stored as the notification center's "activate" stores a coupon
            insert(CouponDAO(id = "c-1", description = null, codeName = "RIDE20", startDate = "2026-01-01", endDate = "2099-01-01", maxPrice = null,
                flatAmount = null, percentage = 0.2f, currency = "DZD"))
            activate("c-1")
        }
        val screen = activity.shown<RequestTripFragment>()!!
        val chip = screen.binding.couponAppliedInclude
        // Waits until the chip is shown with text. That text must read -20%, from the stored
        // percentage 0.2.
        assertTrue(requests.toString(), await { chip.root.takeIf { it.isShown && chip.promoCodeBtnText.text.isNotEmpty() } } != null)
        assertEquals("-20%", chip.promoCodeBtnText.text.toString())
        // Counts list sheets on the activity's fragment manager. As a local function, it reads the
        // current count at each call.
        fun sheets() = activity.supportFragmentManager.fragments.filterIsInstance<NotificationListBottomSheet>().size

        chip.promoCodeBtnContainer.tapInWindow()
        val details = activity.shown<NotificationDetailFragment>()
        // The detail fragment must show the coupon's code somewhere in its texts.
        assertTrue(await { details?.requireView()?.all()?.filterIsInstance<TextView>()?.firstOrNull { it.text.contains("RIDE20") } } != null)
        // the coupon is active: its sheet offers to turn it off, in words
        val buttons = details!!.getBinding
        assertTrue(buttons.btnSecondary.isShown && !buttons.btnDetail.isShown)
        assertEquals("Deactivate", buttons.btnSecondary.text.toString())
        // After the close tap, exactly one list sheet is expected on the activity.
        chip.btnPromoCodeClose.tapInWindow()
        assertTrue(await { sheets().takeIf { it == 1 } } != null)

        // A coupon that the estimate refuses for this ride: the promo error sheet's "Check offers" opens the coupon list
        runBlocking {
            // Stored while the screen is open. The next estimate is expected to carry MULTI and
            // get its refusal, which opens the promo reason sheet.
            object : MelrivoVtc.KoinAware {}.getKoin().get<NotificationCenterDataHandler>().apply {
                insert(CouponDAO(id = "c-2", description = null, codeName = "MULTI", startDate = "2026-01-01", endDate = "2099-01-01", maxPrice = null,
                    flatAmount = null, percentage = 0.1f, currency = "DZD"))
                activate("c-2")
            }
        }
        activity.shown<PromoCodeReasonBottomSheetFragment>()!!.tap("btn_CheckDiscount")
        // Check offers adds a second list sheet.
        assertTrue(await { sheets().takeIf { it == 2 } } != null)

        // The refused coupon is dropped: the notifications button is back and opens the notification list
        assertTrue(await { screen.binding.notificationsCenterFab.takeIf { it.isShown } } != null)
        screen.binding.notificationsCenterFab.tapInWindow()
        // Robolectric records started activities instead of launching them. nextStartedActivity
        // takes the next recorded intent.
        assertEquals(NotificationListActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theSameRequestEventTwiceReachesItsCollectorTwice() {
        requestAgain()
        val bus = object : MelrivoVtc.KoinAware {}.getKoin().get<com.melrivo.vtcservice.ui.requestTrip.RequestTripEventBus>()
        val confirm = com.melrivo.vtcservice.ui.requestTrip.RequestEvent.ConfirmEvent
        val seen = runBlocking {
            // UNDISPATCHED subscribes before the two emits. take(2) ends after two values. After 2
            // s withTimeoutOrNull gives null, which then fails the equality below.
            val events = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(2_000) { bus.stateFlow.take(2).toList() } }
            // Two equal events back to back. Both must arrive, which a flow that drops a repeated
            // equal value would not allow.
            bus.emitState(confirm)
            bus.emitState(confirm)
            events.await()
        }
        assertEquals(listOf(confirm, confirm), seen)
    }
}
