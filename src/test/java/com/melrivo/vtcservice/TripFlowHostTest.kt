/*
 * Robolectric tests that run the ride screens end to end against two local fakes. One is an HTTP
 * stub whose answers depend on the request path and on the mutable activeTrip JSON. The other is a
 * socket.io server that pushes trip status events into a room once the app has joined it. Each
 * test sets activeTrip, builds the SDK and the host activity through startHost, then polls with
 * await until a fragment shows, and checks its words or taps it. The JSON is swapped before each
 * status push, so any request the push triggers gets the new trip. Every request is logged in
 * paths, which also serves as the assertion message.
 */
package com.melrivo.vtcservice

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentBottomSheetFragment
import com.melrivo.vtcservice.di.vtcScope
import com.melrivo.vtcservice.domain.model.PaymentAction
import com.melrivo.vtcservice.domain.repository.PaymentRepository
import com.melrivo.vtcservice.ui.cancelTrip.CancelReasonsBottomSheet
import com.melrivo.vtcservice.ui.cancelTripConfirmation.CancelTripConfirmationFragment
import com.melrivo.vtcservice.ui.common.MainFragment
import com.melrivo.vtcservice.ui.common.OutageMessageBottomSheetDialogFragment
import com.melrivo.vtcservice.ui.common.TestRunnerActivity
import com.melrivo.vtcservice.ui.fragments.TripCompletedFragment
import com.melrivo.vtcservice.ui.nodriversavailable.NoDriversAvailableFragment
import com.melrivo.vtcservice.ui.rateDriver.RateDriverFragment
import com.melrivo.vtcservice.ui.rateDriver.PostRatingTipBottomSheetDialogFragment
import com.melrivo.vtcservice.ui.searchDriver.SearchDriverFragment
import com.melrivo.vtcservice.ui.start.StartFragment
import com.melrivo.vtcservice.ui.startPayment.StartPaymentFragment
import com.melrivo.vtcservice.ui.tripDetails.DriverInformationDialogFragment
import com.melrivo.vtcservice.ui.tripDetails.TripDetailsFragment
import com.melrivo.vtcservice.ui.tripDetails.TripSharingBottomSheet
import com.melrivo.vtcservice.ui.unpaidtrip.UnpaidTripFragment
import com.melrivo.vtcservice.ui.waitingTime.WaitingTimeBottomSheet
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.core.KoinApplication
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The ride screens after the request in the new ride home (`ui.common.MainFragment` in
 * the test host): the host asks the backend for the rider's active trip, and the trip the
 * test's server returns decides the screen.
 */
@RunWith(RobolectricTestRunner::class)
class TripFlowHostTest {
    /**
     * Written by the stub's dispatcher threads while the test thread reads it, hence a
     * copy-on-write list. Each entry is "METHOD path", for example "GET /…/trip-7/sharing-status",
     * and the tests match on prefixes and suffixes of it.
     */
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * Raw JSON spliced unquoted into the active-trip body, so the text "null" yields
     * {"trip":null}, meaning no active trip. Tests reassign it mid-test, before a status push.
     */
    private var activeTrip = "null"
    /**
     * JUnit builds a new instance per test, so every test gets its own stub server and its own
     * socket server, both started as the field is initialised.
     */
    private val backend = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // The first matching branch wins. The first four match with contains, so query strings
            // do not matter. The payment routes match with endsWith, and any other path gets an
            // empty object.
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                // Logged before the body is chosen, so unmatched paths are recorded too.
                paths += "${request.method} $path"
                return MockResponse().setBody(when {
                    // Read on each request, so the answer changes as soon as a test reassigns
                    // activeTrip.
                    path.contains("active-trip") -> """{"trip":$activeTrip}"""
                    path.contains("services/icons") -> """{"services_icons":[],"map_icons":{"mapIcons":[]}}"""
                    path.contains("list-drivers-nearby") -> """{"nearby_pins_drivers":[]}"""
                    path.contains("tips/config") -> """{"config":{"amounts":[50.0,100.0]}}"""
                    // MelrivoPay's backend: the card's payment page, then the paid status once the page is left
                    path.endsWith("/epay/payment/pay") -> """{"status":true,"url":"${url("/pay/trip-7")}"}"""
                    // The status answer the payment sheet asks for after the page closes; the
                    // unpaid-trip test looks for "POST /epay/payment/check" in paths.
                    path.endsWith("/epay/payment/check") -> """{"status":true,"data":{"REMOTE_STATUS_CODE":2,"AMOUNT":"500","PAYMENT_ORDER_ID":"order-7","CURRENCY":{"CODE":"DZD"}}}"""
                    else -> "{}"
                })
            }
        }
        // Port 0 lets the OS choose a free port on the loopback interface; backend.url later
        // reports it.
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    // The trip server: the rider's app joins the trip's room and hears its status there
    private val joinedRooms = CopyOnWriteArrayList<String>()
    /**
     * Opens a socket on port 0 only to learn a free port number, then closes it so the socket.io
     * server can bind that port next.
     */
    private val socketPort = ServerSocket(0).use { it.localPort }
    private val socketServer = SocketIOServer(Configuration().apply { hostname = "127.0.0.1"; port = socketPort }).apply {
        // Puts the client into the room named by the event's payload and records the name.
        // sendTripStatus waits on that record, because a room broadcast reaches only clients
        // already in the room.
        addEventListener("room.join", String::class.java) { client, room, _ -> client.joinRoom(room); joinedRooms += room }
        start()
    }

    /** Each test's app starts the SDK anew: the graph of an earlier start holds that start's server and trip. */
    @Before
    fun dropEarlierGraph() {
        // The holder and its field are reached by reflection; nothing here calls them directly.
        val holder = Class.forName("com.melrivo.vtcservice.MelrivoVtc\$KoinHolder")
        val field = holder.getDeclaredField("koinApplication").apply { isAccessible = true }
        (field.get(null) as KoinApplication?)?.close()
        // Closing before clearing releases the earlier start's graph, and the safe call skips the
        // close when no graph exists yet.
        field.set(null, null)
    }

    /**
     * Kept so teardown can pause, stop and destroy the activity that startHost built.
     */
    private var host: ActivityController<TestRunnerActivity>? = null

    @After
    fun stop() {
        // Wrapped in runCatching so a failure while tearing down the activity still lets the flags
        // be reset and both servers stop.
        runCatching { host?.pause()?.stop()?.destroy() }
        // Both flags are turned back off after every test, including tests that never set them, so
        // a test that enables one does not leave it on.
        MelrivoVtc.getInstance().setFeatureFlag(FeatureFlag.TIPPING_AT_RATING.flagName, false)
        MelrivoVtc.getInstance().setFeatureFlag(FeatureFlag.SERVER_OUTAGE_NOTIFICATION.flagName, false)
        socketServer.stop()
        backend.shutdown()
    }

    private fun sendTripStatus(status: String) {
        // Blocks for up to 30 seconds until the app has joined "trip-7". If it never joins, await
        // returns null and the event is still sent, to an empty room.
        await { joinedRooms.takeIf { "trip-7" in it } }
        socketServer.getRoomOperations("trip-7").sendEvent("trips.status", mapOf("_id" to "trip-7", "status" to status))
    }

    /**
     * progress defaults to the status. extra is spliced in front of "pickup", so it must be empty
     * or end with a comma, as every caller's string does. For example, trip("FINISHED",
     * "TRIP_FINISHED_UNTIPPED", epay) yields status FINISHED and progress_status
     * TRIP_FINISHED_UNTIPPED.
     */
    private fun trip(status: String, progress: String = status, extra: String = "") = """{"_id":"trip-7","status":"$status",
        "progress_status":"$progress","driver_profile":{"driver":"driver-3"},"polyline":"_p~iF~ps|U_ulLnnqC",$extra
        "pickup":{"lat":36.75,"lng":3.05,"formatted_address":"Hydra"},"destination":{"lat":36.7,"lng":3.0,"formatted_address":"Kouba"}}"""

    /** Starts the SDK the way the app does, then [beforeHost] (what the rider's device holds), then the ride home. */
    private fun startHost(beforeHost: () -> Unit = {}): TestRunnerActivity {
        com.melrivo.dashboard.DashboardTestSupport.freshChoreographer()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A device has an id and the host its Firebase: the trip chat's client hashes the one and reports crashes to the other.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The default Firebase app survives between tests in the same process, and initialising it
        // twice under the default name throws, so it is only created when missing.
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("vtc-test").build())
        }
        // The URL ends in "/", which Retrofit requires of a base URL. The same address serves as
        // both payment URLs.
        val url = backend.url("/").toString()
        // Trip and driver sockets share the one test server.
        val socketUrl = "http://127.0.0.1:$socketPort"
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
        MelrivoVtc.Builder(app).withRetrofit(api)
            .withTripsSocketUrl(socketUrl).withDriversSocketUrl(socketUrl).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(600_000).build()
        // Runs after the SDK is built, so it can reach the SDK's graph, but before the activity
        // exists, so the host starts with that state in place.
        beforeHost()
        // setup() drives the activity through create, start and resume. The controller is stored
        // for teardown before the activity is returned.
        return Robolectric.buildActivity(TestRunnerActivity::class.java).also { host = it }.setup().get()
    }

    /**
     * Each round idles the main looper, so posted UI work and delivered responses run, then reads.
     * The 20 ms sleep gives the servers' threads time to answer. After 30 seconds it returns null,
     * which callers turn into a failed assertion or a `!!` exception.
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
     * Looks one level down only, among the child fragments of the activity's fragments, and takes
     * the first added instance of F.
     */
    private inline fun <reified F : Fragment> TestRunnerActivity.shown(): F? = await {
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<F>().firstOrNull { it.isAdded }
    }

    /**
     * Depth-first and preorder, with the view itself first, so every descendant of a screen's root
     * is searched.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() }?.toList() ?: emptyList())

    /**
     * Depth-first: the node itself wins, else the first child subtree that has the tag.
     */
    private fun SemanticsNode.withTag(tag: String): SemanticsNode? =
        takeIf { config.getOrNull(SemanticsProperties.TestTag) == tag } ?: children.firstNotNullOfOrNull { it.withTag(tag) }

    /** The screen shows these words of its layouts, and no text is a view's id name ("textCancel", "btn_cancel"). */
    private fun Fragment?.showsWords(vararg words: String) {
        // `this!!` makes a screen that never showed fail here as well. The full list of texts
        // becomes the assertion message.
        val shown = this!!.requireView().all().filterIsInstance<TextView>().map { it.text.toString() }
        // The regex catches identifier-like texts: "textCancel" is lowercase letters then
        // "Cancel", and "btn_cancel" is "btn" then "_cancel". A phrase such as "Cancel ride"
        // starts uppercase and has a space, so it passes.
        assertTrue(shown.toString(), shown.containsAll(words.toList()) && shown.none { it.matches(Regex("[a-z]+([A-Z_][A-Za-z0-9]*)+")) })
    }

    /** Taps the composable with this test tag in the fragment's view. */
    private fun Fragment.tap(tag: String) {
        // Polls until a Compose root in the fragment's views has an enabled node with the tag.
        // Disabled is a presence-only property, so a node that has it is skipped and polling
        // continues.
        val node = await {
            requireView().all().filterIsInstance<ViewRootForTest>()
                .firstNotNullOfOrNull { it.semanticsOwner.unmergedRootSemanticsNode.withTag(tag) }
                ?.takeIf { SemanticsProperties.Disabled !in it.config }
        }
        assertTrue("no $tag", node != null)
        // Runs the node's click action directly instead of sending a touch.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps [view] with a finger: a touch on its middle, where the screen shows it. */
    private fun tap(view: View) {
        // Window coordinates, so the touch lands where the view is drawn, at its centre, wherever
        // its parents place it.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Events go to the root view, so they are routed the way a real touch would be,
            // including any view laid over the target.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Pulls [sheet] up from its top edge with a finger, then lets it settle. */
    private fun swipeUp(sheet: View) {
        val at = IntArray(2).also { sheet.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        // Twelve events 16 ms apart: DOWN at step 0, MOVE for steps 1 to 10, UP at step 11.
        for (step in 0..11) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // The finger starts 20 px below the sheet's top edge and rises 40 px per step. minOf
            // caps the rise at step 10, so UP is sent where the last MOVE was, 380 px above the
            // top edge.
            sheet.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * step, action, at[0] + sheet.width / 2f, at[1] + 20f - 40f * minOf(step, 10), 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One second of idle time lets the sheet's settling animation finish before callers read
        // its state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun pendingTripSearchesADriverUntilTheTripServerSaysNoneWasFound() {
        // A PENDING trip lands the host on driver search.
        activeTrip = trip("PENDING")
        val host = startHost()
        assertTrue(paths.toString(), host.shown<SearchDriverFragment>() != null)
        host.shown<SearchDriverFragment>().showsWords("Looking for a driver", "Cancel", "Need help")

        // Cleared before the push, so any active-trip request it triggers finds no trip.
        activeTrip = "null"
        sendTripStatus("NO_DRIVER_AVAILABLE")
        assertTrue(paths.toString(), host.shown<NoDriversAvailableFragment>() != null)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun acceptedTripShowsTheOngoingTripSheetAndTheWaitingTimeOnceTheDriverArrives() {
        activeTrip = trip("ACCEPTED")
        val host = startHost()
        assertTrue(paths.toString(), host.shown<TripDetailsFragment>() != null)
        host.shown<TripDetailsFragment>().showsWords("Itinerary", "Cancel ride", "Need help", "Options")
        // the trip's status shows whole: the toast and the home button, both shown, do not meet in the window
        val toast = await { host.findViewById<View>(ViewIds.cardTopToast).takeIf { it.isShown && it.height > 0 } }!!
        val home = host.findViewById<View>(ViewIds.fabHomeButton)
        // Both bounds are in window coordinates, so they can be compared even though the views sit
        // in different parents.
        val (inToast, inHome) = listOf(toast, home).map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertTrue("$inToast $inHome", home.isShown && !android.graphics.Rect.intersects(inToast, inHome))
        // a trip without e-payment opens no payment sheet
        assertTrue(host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is StartPaymentFragment })

        // The waiting-time sheet's trip carries a service config: a price and a free time.
        activeTrip = trip("DRIVER_ARRIVED", extra = """"service_config":{"price":20.0,"free_time":3},""")
        sendTripStatus("DRIVER_ARRIVED")
        assertTrue(paths.toString(), host.shown<WaitingTimeBottomSheet>() != null)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun riderCancelsTheOngoingTripAndIsAskedWhy() {
        activeTrip = trip("ACCEPTED")
        val host = startHost()
        val sheet = host.shown<TripDetailsFragment>()!!.requireView()
        val cancel = sheet.findViewById<View>(ViewIds.linearCancelTrip)
        // "Cancel ride" sits below the collapsed sheet's fold: the rider pulls the sheet up, then taps it
        swipeUp(await { sheet.findViewById<View>(ViewIds.child).takeIf { cancel.isShown } }!!)
        tap(cancel)
        val confirmation = host.shown<CancelTripConfirmationFragment>()
        assertTrue(paths.toString(), confirmation != null)
        confirmation.showsWords("Are you sure you want to cancel this ride?", "Yes, cancel the ride", "Go back")

        // performClick skips touch routing; this test only checks where the button leads.
        confirmation!!.requireView().findViewById<View>(ViewIds.btnGiveUpTrip).performClick()
        val reasons = host.shown<CancelReasonsBottomSheet>()
        assertTrue(paths.toString(), reasons != null)
        // Any PUT whose path names trip-7 counts as the cancel request.
        assertTrue(paths.toString(), paths.any { it.startsWith("PUT") && it.contains("trip-7") })
        // no reason chosen yet: Submit stays off
        assertTrue(!reasons!!.requireView().findViewById<View>(ViewIds.btnFinishCancelReason).isEnabled)
    }

    /** Moves the sheet's column up with a finger until [view] shows whole in the sheet. */
    private fun scrollTo(view: View, sheet: View) {
        // Stops silently after ten drags if the view is still clipped; the tap that follows then
        // shows whether it is reachable.
        repeat(10) {
            val shown = android.graphics.Rect()
            // getGlobalVisibleRect is false when the view is fully hidden, and a visible height
            // below the view's own means it is clipped.
            if (view.getGlobalVisibleRect(shown) && shown.height() == view.height) return
            val at = IntArray(2).also { sheet.getLocationInWindow(it) }
            val down = SystemClock.uptimeMillis()
            for (step in 0..11) {
                val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                // Each drag starts at 80% of the sheet's height and moves the finger up 20 px per
                // step, 200 px in all, with 50 ms between events.
                sheet.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50L * step, action, at[0] + sheet.width / 2f, at[1] + sheet.height * 0.8f - 20f * minOf(step, 10), 0))
                shadowOf(Looper.getMainLooper()).idle()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun riderExpandsTheSheetMeetsTheDriverAndSharesTheRide() {
        // Inserts the driver's name and rating into driver_profile by rewriting its one "driver"
        // entry.
        activeTrip = trip("ACCEPTED").replace(""""driver":"driver-3"""", """"driver":"driver-3","full_name":"Karim Haddad","rating":4.5""")
        val host = startHost()
        val details = host.shown<TripDetailsFragment>()!!
        val screen = details.requireView()
        val sheet = screen.findViewById<View>(ViewIds.child)
        // collapsed, the sheet shows "Show more" over its foot: a finger on it expands the sheet and the card hides
        val more = await { screen.findViewById<View>(ViewIds.btnDisplayMore).takeIf { it.isShown && it.height > 0 } }!!
        tap(more)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Checks both that the "Show more" card is gone and that the bottom sheet behaviour
        // settled expanded.
        assertTrue(!more.isShown && BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_EXPANDED)

        // the driver's picture opens the driver's information: the name, over the stars
        tap(screen.findViewById(ViewIds.imgDriver))
        // Polls the details fragment's children until the driver dialog exists and has its view.
        val info = await { details.childFragmentManager.fragments.filterIsInstance<DriverInformationDialogFragment>().firstOrNull()?.view }
        val name = await { info?.all()?.filterIsInstance<ViewRootForTest>()?.firstNotNullOfOrNull { it.semanticsOwner.unmergedRootSemanticsNode.withTag("driverFullName") } }
        // The Text property is a list of annotated strings; with the single entry, joinToString
        // yields the name itself.
        assertTrue(name?.config?.getOrNull(SemanticsProperties.Text).toString(), name?.config?.getOrNull(SemanticsProperties.Text)?.joinToString() == "Karim Haddad")
        // under the picture, the name and the stars, "Got it" shows inside the window: a finger on it closes the sheet
        val ok = info!!.all().filterIsInstance<ViewRootForTest>().firstNotNullOf { it.semanticsOwner.unmergedRootSemanticsNode.withTag("DriverInfoBottomSheetOkButton") }
        val at = ok.positionInWindow
        // positionInWindow and size are in pixels, so the button counts as inside the window only
        // if its top and bottom lie between 0 and the root view's height.
        assertTrue("$at ${ok.size} in ${info.rootView.height}", ok.size.height > 0 && at.y >= 0 && at.y + ok.size.height <= info.rootView.height)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A real touch at the button's centre, so the tap fails if another layer covers it.
            info.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x + ok.size.width / 2f, at.y + ok.size.height / 2f, 0))
        }
        // takeIf { it } turns false into null, so await keeps polling until the dialog is gone and
        // returns null on timeout.
        assertTrue(await { details.childFragmentManager.fragments.none { it is DriverInformationDialogFragment }.takeIf { it } } == true)

        // at the column's end, past the sheet's cap: "Share ride" asks the sharing status, "You shared your ride" opens the sharing sheet
        val share = screen.findViewById<View>(ViewIds.trip_sharing_container)
        scrollTo(share, sheet)
        tap(share)
        // Only a GET ending in "trip-7/sharing-status" counts.
        assertTrue(paths.toString(), await { paths.firstOrNull { it.startsWith("GET") && it.endsWith("trip-7/sharing-status") } } != null)
        val shared = screen.findViewById<View>(ViewIds.trip_shared_container)
        scrollTo(shared, sheet)
        tap(shared)
        assertTrue(await { details.childFragmentManager.fragments.firstOrNull { it is TripSharingBottomSheet } } != null)
    }

    @Test
    fun tripCanceledWithoutAReasonAsksForTheReason() {
        // Progress differs from status here: the trip was cancelled but its reason is still
        // unfilled.
        activeTrip = trip("DRIVER_COMING_RIDER_CANCELED", "TRIP_DRIVER_COMING_RIDER_CANCELED_UNFILLED_REASON")
        val sheet = startHost().shown<CancelReasonsBottomSheet>()
        assertTrue(paths.toString(), sheet != null)
        sheet.showsWords("Why do you want to cancel the ride?", "Tell us why you are cancelling, so we can improve.", "Submit", "Have another reason? Tell us")
    }

    @Test
    fun finishedTripIsCompletedThenTheDriverIsRated() {
        // A cash trip whose epay status code is "1".
        activeTrip = trip("FINISHED", "FINISHED", """"epay":{"method":"CASH","status":{"code":"1"}},""")
        val host = startHost {
            // the rider chose cash for this trip when requesting it
            vtcScope(object : MelrivoVtc.KoinAware {}.getKoin()).get<PaymentRepository>()
                .updatePaymentSession(PaymentSession(paymentMethodCode = "CASH"))
        }
        val completed = host.shown<TripCompletedFragment>()
        assertTrue(paths.toString(), completed != null)

        // The button is looked up in the completed screen's layout and clicked directly.
        completed!!.requireView().findViewById<Button>(ViewIds.btnNoteYourExperience).performClick()
        val rate = host.shown<RateDriverFragment>()
        assertTrue(paths.toString(), rate != null)
        rate!!.tap("starBox5")
        rate.tap("rateDriverSubmitReviewButton")
        // A prefix match, so the review request may carry a query string.
        assertTrue(paths.toString(), await { paths.firstOrNull { it.startsWith("POST /public/api/v1/trips/trip-7/review") } } != null)
    }

    @Test
    fun ratedUntippedTripOffersTheTip() {
        // Switched on before startHost, so the host starts with tipping enabled.
        MelrivoVtc.getInstance().setFeatureFlag(FeatureFlag.TIPPING_AT_RATING.flagName, true)
        activeTrip = trip("FINISHED", "TRIP_FINISHED_UNTIPPED", """"epay":{"method":"STRIPE"},""")
        assertTrue(paths.toString(), startHost().shown<PostRatingTipBottomSheetDialogFragment>() != null)
        // The tip sheet's amounts come from this request; the stub answers with two amounts.
        assertTrue(paths.toString(), paths.any { it.contains("tips/config") })
    }

    @Test
    fun unpaidTripOpensTheUnpaidSheetWhosePayButtonPaysThroughMelrivoPayThenAsksForTheRating() {
        // The trip carries an updated_at timestamp, whose year the unpaid sheet shows.
        activeTrip = trip("FINISHED", "TRIP_FINISHED_RIDER_UNRATED",
            """"epay":{"method":"STRIPE","status":{"code":"1"}},"updated_at":"2026-12-15T09:30:00",""")
        val host = startHost {
            // the rider pays this trip directly with a card; MelrivoPay on the test's backend, as App sets it up
            vtcScope(object : MelrivoVtc.KoinAware {}.getKoin()).get<PaymentRepository>()
                .updatePaymentSession(PaymentSession(paymentMethodCode = "STRIPE", paymentMethodName = "Visa card", type = "direct"))
            // The trailing "/" is trimmed from the base URL, and the payment routes are matched by
            // their endings.
            MelrivoPay.Builder(ApplicationProvider.getApplicationContext()).baseUrl(backend.url("/").toString().trimEnd('/'))
                .okHttpClient(OkHttpClient()).build()
        }
        val unpaid = host.shown<UnpaidTripFragment>()
        assertTrue(paths.toString(), unpaid != null)
        // the sheet shows the trip's date
        assertTrue(await { unpaid!!.requireView().findViewById<TextView>(ViewIds.unpaidTripBSTime).text.takeIf { "2026" in it } } != null)

        unpaid!!.requireView().findViewById<Button>(ViewIds.unpaidTripBPay).performClick()
        // single() fails unless exactly one home fragment is attached.
        val home = host.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // Polls until the home view model holds a StartPayment action.
        assertTrue(await { home.mainViewModel.paymentInfoLiveData.value?.peekContent() as? PaymentAction.StartPayment } != null)
        // the ride home hands it to MelrivoPay's direct payment sheet, which opens the page the payment backend gives
        val page = await { shadowOf(host).nextStartedActivityForResult }
        // The page must open at the URL the stub's pay route returned.
        assertTrue(paths.toString(), page?.intent?.getStringExtra("payment_url") == backend.url("/pay/trip-7").toString())
        val sheet = home.childFragmentManager.fragments.filterIsInstance<PaymentBottomSheetFragment>().single()

        // the page is left paid: the sheet asks the backend for the status, shows the success and closes
        shadowOf(host).receiveResult(page!!.intent, Activity.RESULT_OK, null)
        val success = await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == SuccessPaymentActivity::class.java.name } }
        assertTrue(paths.toString(), success != null && "POST /epay/payment/check" in paths)
        // The payment sheet must also detach once the paid status arrives.
        assertTrue(await { sheet.takeIf { !it.isAdded } } != null)

        // the rider leaves the success screen: MelrivoPay tells the ride home (200 ms later), which settles the trip and asks for the rating
        Robolectric.buildActivity(SuccessPaymentActivity::class.java, success).setup().apply {
            get().findViewById<View>(com.melrivo.payment.ViewIds.buttonCancel).performClick()
        }.pause().stop().destroy()
        // Advances the main looper's clock by the 200 ms delay before checking for the rating
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(paths.toString(), host.shown<RateDriverFragment>() != null)
        // Uses the same takeIf trick as above: polls until no unpaid screen is attached.
        assertTrue(await { host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is UnpaidTripFragment }.takeIf { it } } != null)
    }

    @Test
    fun serverOutageFlagOpensTheOutageAlertOnTheStartSheet() {
        MelrivoVtc.getInstance().setFeatureFlag(FeatureFlag.SERVER_OUTAGE_NOTIFICATION.flagName, true)
        val start = startHost().shown<StartFragment>()
        // The alert is found by its tag among the start screen's children, and only once added.
        val alert = await { start?.childFragmentManager?.findFragmentByTag("OUTAGE_MESSAGE_BOTTOM_SHEET")?.takeIf { it.isAdded } }
        assertTrue(paths.toString(), alert is OutageMessageBottomSheetDialogFragment)
    }

    @Test
    fun acceptedTripOnAReservedIndirectMethodAsksToPayWithTheSessionsMethodThenOpensMelrivoPay() {
        // The same epay block goes into both the PENDING and the ACCEPTED payload, so the payment
        // data stays the same across the status change.
        val epay = """"estimated_cost":500.0,"epay":{"method":"STRIPE","type":"INDIRECT","status":{"code":"1"}},"""
        activeTrip = trip("PENDING", extra = epay)
        val host = startHost {
            // the rider chose a refundable card for this trip; MelrivoPay on the test's backend, as App sets it up
            vtcScope(object : MelrivoVtc.KoinAware {}.getKoin()).get<PaymentRepository>().updatePaymentSession(
                PaymentSession(paymentMethodCode = "STRIPE", paymentMethodName = "Visa card", isRefundable = true))
            MelrivoPay.Builder(ApplicationProvider.getApplicationContext()).baseUrl(backend.url("/").toString().trimEnd('/'))
                .okHttpClient(OkHttpClient()).build()
        }
        assertTrue(paths.toString(), host.shown<SearchDriverFragment>() != null)

        activeTrip = trip("ACCEPTED", extra = epay)
        sendTripStatus("ACCEPTED")
        val sheet = host.shown<StartPaymentFragment>()
        assertTrue(paths.toString(), sheet != null)
        val title = sheet!!.requireView().findViewById<TextView>(R.id.startPaymentBSTitle).text.toString()
        // The title names the method saved in the session.
        assertTrue(title, title.contains("Visa card"))

        // the reserved amount is captured through MelrivoPay's payment sheet, which asks the payment backend
        sheet.requireView().findViewById<View>(R.id.startPaymentBSContinueBtn).performClick()
        // substringAfter(' ') drops the HTTP method, so a request of any method under /epay/
        // counts.
        assertTrue(paths.toString(), await { paths.firstOrNull { it.substringAfter(' ').startsWith("/epay/") } } != null)
    }

    @Test
    fun rideHomeGivesMelrivoPayTheRidersCountry() {
        // Set after the SDK is built but before the activity exists.
        val host = startHost { MelrivoVtc.getInstance().setCountryCode("DZ") }
        assertTrue(paths.toString(), host.shown<StartFragment>() != null)
        org.junit.Assert.assertEquals("DZ", MelrivoPay.instance.countryCode)
    }

    @Test
    fun riderPickingATipAmountAfterTheRatingIsReportedAsThatAmount() {
        MelrivoVtc.getInstance().setFeatureFlag(FeatureFlag.TIPPING_AT_RATING.flagName, true)
        activeTrip = trip("FINISHED", "TRIP_FINISHED_UNTIPPED", """"epay":{"method":"STRIPE"},""")
        val sheet = startHost().shown<PostRatingTipBottomSheetDialogFragment>()!!
        val events = CopyOnWriteArrayList<String>()
        // An Unconfined scope runs the collector on whichever thread emits, without a dispatcher
        // hop. It is started before the tap so that the tap's event is caught.
        val collecting = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch {
            MelrivoVtc.getInstance().eventsFlow.collect { events += "${it.id.action} ${it.params}" }
        }
        // Unlike withTag, this returns every match in preorder, so the options keep their order on
        // screen.
        fun SemanticsNode.tagged(tag: String): List<SemanticsNode> =
            listOf(this).filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag } + children.flatMap { it.tagged(tag) }
        // the options are "No tip", then the amounts of the tips config: the rider picks the first amount
        val options = await {
            // Polls until more than one option exists, that is, until the amounts have loaded
            // beside "No tip".
            sheet.requireView().all().filterIsInstance<ViewRootForTest>()
                .flatMap { it.semanticsOwner.unmergedRootSemanticsNode.tagged("tipAmountOptionItem") }.takeIf { it.size > 1 }
        }!!
        // Index 1 is the first amount from the stub's tips config, 50.0.
        options[1].config[SemanticsActions.OnClick].action!!.invoke()
        val reported = await { events.firstOrNull { it.contains("tip_amount") } }
        // The scope is not tied to the test, so the collector keeps running until cancelled here.
        collecting.cancel()
        // Each entry was built as "action params", so the reported entry starts with the event's
        // action name and a space.
        assertTrue(events.toString(), reported != null && reported.startsWith("post_rating_tip_screen_tip_amount_pressed "))
    }
}
