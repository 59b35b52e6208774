/*
 * Runs the legacy, view-based wallet screens end to end under Robolectric against a local
 * MockWebServer. setUp starts the server and builds the wallet with a Retrofit pointed at it. The
 * server's dispatcher records every request in requests, then answers from a test's own entries in
 * answers, then from the fixed ROUTES bodies, and otherwise with 404. Robolectric does not open
 * the screens a screen starts, so each test builds the next activity itself from the intent the
 * previous one started. Tests click views, wait with idleUntil for the asynchronous results, and
 * assert on the shown text and on the recorded request bodies.
 */
package com.melrivo.wallet

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blikoon.qrcodescanner.QrCodeActivity
import com.melrivo.wallet.database.RoomService
import com.melrivo.wallet.fragments.BottomSheetFragment.EditSendAmountPhoneTranseftFisrtBottomSheet
import com.melrivo.wallet.fragments.BottomSheetFragment.SuccesBottomSheetOffer
import com.melrivo.wallet.ui.activities.ActivitiesActivity
import com.melrivo.wallet.ui.activities.ContactActivity1
import com.melrivo.wallet.ui.activities.InputAmountActivity
import com.melrivo.wallet.ui.activities.MainActivity
import com.melrivo.wallet.ui.activities.SendConfirmation3Activity
import com.melrivo.wallet.ui.activities.TestGPSActivity
import com.melrivo.wallet.utils.Utils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** The legacy wallet, started by MelrivoWallet.startWallet, on a local backend. */
@RunWith(RobolectricTestRunner::class)
class LegacyWalletTest {
    /**
     * Started anew in each setUp and shut down in tearDown, so no test sees another test's
     * requests or port.
     */
    private lateinit var server: MockWebServer
    /**
     * The dispatcher adds to this list on MockWebServer's serving threads while the test reads it
     * on the main thread, so the list is a copy-on-write one.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    /** A test's own answers, before the routes below. */
    private val answers = HashMap<String, MockResponse>()
    /**
     * The Robolectric application, used to build intents, read Room and grant permissions.
     */
    private lateinit var app: Application

    /**
     * Runs before every test: the server must be listening before the wallet's Retrofit is given
     * its URL.
     */
    @Before
    fun setUp() {
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // Recorded before answering, so requests that end in 404 are still visible to
                    // the assertions.
                    requests += request
                    // The key is the path with the LEGACY prefix removed, so
                    // "/public/api/v1/wallet/v2/balances/ext/transfer" becomes
                    // "/wallet/v2/balances/ext/transfer". Any query string stays in the key, so
                    // only exact paths match. A test's answer wins over the route with the same
                    // key.
                    answers[request.path!!.removePrefix(LEGACY)]?.let { return it }
                    // A known route is answered with status 200 and its fixed body, and every
                    // other path gets 404.
                    return ROUTES[request.path!!.removePrefix(LEGACY)]?.let { MockResponse().setBody(it) }
                        ?: MockResponse().setResponseCode(404)
                }
            }
            // Port 0 lets the system pick a free port on the loopback address, and server.url("/")
            // then carries that port into the Retrofit base URL.
            start(InetAddress.getByName("127.0.0.1"), 0)
        }
        // Needed before the wallet is built, since the builder takes the application.
        app = ApplicationProvider.getApplicationContext()
        // As App builds it, with its Retrofit setting at the local server.
        MelrivoWallet.Builder(app).retrofitInstance(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        ).build()
        // The legacy screens are views: frames run as the clock advances (the v2 tests pause them).
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
    }

    /**
     * Shutting down frees the port and ends the dispatcher's threads between tests.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * Opens the wallet as a host screen would and returns the home activity built from the intent
     * that startWallet launched, so the intent's extras reach it.
     */
    private fun startHome(): MainActivity {
        // As the dashboard's account sheet does, from its screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The two strings are a latitude and a longitude, which the home later uses as the
        // wallet's position.
        MelrivoWallet.getInstance().startWallet(host, "36.75", "3.06")
        // Robolectric only records the started intent, so it is taken from the host's shadow here.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // Built with the recorded intent rather than a fresh one, so the home gets exactly what
        // startWallet put in it.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The confirmation screen as the amount screen starts it for a looked-up contact and 200. */
    private fun confirmation() = Robolectric.buildActivity(SendConfirmation3Activity::class.java,
        Intent(app, SendConfirmation3Activity::class.java).putExtra("amount", "200")
            .putExtra("phone_number", "+213555123456").putExtra("contact_name", "+213555123456")).setup()

    /** Waits until [from] starts [screen]; other starts (the home's permission requests) are passed over. */
    private fun started(from: Activity, screen: Class<*>): Intent {
        // Filled by the search below once an intent naming the wanted screen turns up.
        var intent: Intent? = null
        // Each check drains the screen's queue of started intents: generateSequence stops at the
        // first null and firstOrNull stops at a match. Intents that do not match are consumed and
        // lost, and idleUntil repeats the check until the screen has started.
        idleUntil("${screen.simpleName} started") { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }?.also { intent = it } != null }
        // The null check only covers the case where idleUntil returns without the screen having
        // started.
        return checkNotNull(intent) { "${screen.simpleName} not started" }
    }

    /**
     * The view type is inferred at each call site, for example
     * home.view<TextView>(R.id.txt_price).
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /**
     * Checks the home against ROUTES. The balance "1500" is shown as "1500.00 DA". The offer list
     * and the purchased list each hold the one OFFER, named "Pack 10". The home also asks for the
     * settings of country DZA.
     */
    @Test
    fun homeShowsTheBalanceTheOffersAndTheActivePackages() {
        val home = startHome()
        // The balance arrives by its own request, so the test waits for it before asserting the
        // formatted text.
        idleUntil("the balance 1500") { home.view<TextView>(R.id.txt_price).text.startsWith("1500") }
        assertEquals("1500.00 DA", home.view<TextView>(R.id.txt_price).text.toString())
        // The active packages come from the purchased-offers request, which can finish after the
        // balance, so they get their own wait.
        idleUntil("the active packages listed") { (home.view<RecyclerView>(R.id.recyclerview_forfatit).adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, home.view<RecyclerView>(R.id.recyclerview_offers).adapter?.itemCount)
        assertEquals(1, home.view<RecyclerView>(R.id.recyclerview_forfatit).adapter?.itemCount)
        // Collects every text in the window, so "Pack 10" can be found in either list.
        assertTrue(texts(home.window.decorView).contains("Pack 10"))
        assertTrue(requests.any { it.path == "$LEGACY/wallet/v2/settings/ext/country/DZA" })
    }

    /**
     * Walks the legacy send flow. The number typed without a prefix is looked up with the country
     * prefix +213. The amount is 200, and swiping confirms the transfer. The contact is then saved
     * in Room with type "recent".
     */
    @Test
    fun sendingMoneyLooksTheNumberUpInTheWalletsCountryThenTransfersTheAmount() {
        // The balance is awaited so the home has finished loading before its send button is used.
        val home = startHome()
        idleUntil("the balance 1500") { home.view<TextView>(R.id.txt_price).text.startsWith("1500") }
        home.view<View>(R.id.btn_send).performClick()
        val first = Robolectric.buildActivity(ContactActivity1::class.java, started(home, ContactActivity1::class.java)).setup().get()
        // Typed without the country code; the lookup below must carry "+213555123456".
        first.view<EditText>(R.id.edt_input_phone).setText("555123456")
        first.view<View>(R.id.btn_show_contact).performClick()
        val amountIntent = started(first, InputAmountActivity::class.java)
        // readUtf8 consumes the recorded body, so each body is read only once.
        val lookup = requests.first { it.path == "$LEGACY/b2c/rider/external/contacts/check" }.body.readUtf8()
        assertTrue(lookup, lookup.contains("+213555123456"))

        // The amount screen is built from the intent the contact screen started, so it gets the
        // looked-up contact.
        val amount = Robolectric.buildActivity(InputAmountActivity::class.java, amountIntent).setup().get()
        amount.view<EditText>(R.id.edt_amount).setText("200")
        amount.view<View>(R.id.btn_continue).performClick()
        // The confirmation is built from what the amount screen started, so the amount "200" flows
        // through the intents and not from the test.
        val confirm = Robolectric.buildActivity(SendConfirmation3Activity::class.java, started(amount, SendConfirmation3Activity::class.java)).setup().get()
        confirm.view<View>(R.id.swipe_btn).performClick()
        // The transfer runs asynchronously after the swipe, so the test waits for the request
        // before reading its body.
        idleUntil("the transfer request") { requests.any { it.path == "$LEGACY/wallet/v2/balances/ext/transfer" } }
        val transfer = requests.first { it.path == "$LEGACY/wallet/v2/balances/ext/transfer" }.body.readUtf8()
        // The body has to carry the amount as the number 200 and the typed number.
        assertTrue(transfer, transfer.contains("\"amount\":200") && transfer.contains("555123456"))
        // The success text follows the transfer response, which reports a sender balance of
        // 1300.0.
        idleUntil("the amount-sent message") { confirm.view<TextView>(R.id.txt_swip_message).text == confirm.getString(R.string.montant_envoyer) }
        assertEquals(confirm.getString(R.string.montant_envoyer), confirm.view<TextView>(R.id.txt_swip_message).text)
        // Reads Room directly to check that the confirmed contact was stored as recent.
        assertEquals("recent", RoomService.getInstance(app).ContactsDao().getContactByPhone("555123456").type)
    }

    /**
     * Opens the amount screen directly with the extras the contact screen would pass, and sets an
     * amount of "." alone.
     */
    @Test
    fun aLonePointAsTheAmountShowsTheAmountError() {
        // The istransfert extra marks the screen as a send.
        val amount = Robolectric.buildActivity(InputAmountActivity::class.java, Intent(app, InputAmountActivity::class.java)
            .putExtra("name_contact", "+213555123456").putExtra("number_phone", "+213555123456").putExtra("istransfert", true)).setup().get()
        amount.view<EditText>(R.id.edt_amount).setText(".")
        amount.view<View>(R.id.btn_continue).performClick()
        // The error is read from the EditText itself, as set on continue.
        assertEquals(amount.getString(R.string.saisissez_le_montant), amount.view<EditText>(R.id.edt_amount).error?.toString())
    }

    /**
     * A 502 with an HTML body answers the transfer, and the confirmation has to tint its message
     * icon with the negative colour.
     */
    @Test
    fun aGatewayPageAnsweringTheTransferShowsTheFailure() {
        // Keyed without the LEGACY prefix, like ROUTES, and it overrides the transfer route for
        // this test only.
        answers["/wallet/v2/balances/ext/transfer"] = MockResponse().setResponseCode(502).setBody("<html><body>Bad Gateway</body></html>")
        // As the home sets them from startWallet's position.
        Utils.latitude = "36.75"
        // Utils is shared static state, so these values stay set for any test that runs later in
        // the same process.
        Utils.longitude = "3.06"
        // Built straight from its intent, with no home in between.
        val confirm = confirmation().get()
        confirm.view<View>(R.id.swipe_btn).performClick()
        // The tint is null until a result is shown, so its being set marks that the failure has
        // been handled.
        idleUntil("the failure icon") { confirm.view<View>(R.id.img_swip_message).backgroundTintList != null }
        assertEquals(confirm.getColor(R.color.negative_500_p), confirm.view<View>(R.id.img_swip_message).backgroundTintList!!.defaultColor)
    }

    /**
     * Opens the edit-phone sheet on the confirmation, recreates the activity as a rotation would,
     * and expects the fragment under the tag "order" to be restored as the same sheet type.
     */
    @Test
    fun theEditPhoneSheetSurvivesARotation() {
        // The controller is kept, not just the activity, so that recreate can be called on it.
        val controller = confirmation()
        controller.get().view<View>(R.id.btn_edit_phone).performClick()
        // Idling runs the pending fragment transaction, so the sheet is added before the recreate.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        controller.recreate()
        // After recreate, get() returns the new activity, whose fragment manager restored the
        // sheet.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("order") is EditSendAmountPhoneTranseftFisrtBottomSheet)
    }

    /**
     * Scans a charge code and tops up. The scanner's result "500/CODE123" opens the sheet tagged
     * "order", and its recharge button sends the top-up, whose body carries "CODE123".
     */
    @Test
    fun aScannedChargeCodeTopsUpTheBalance() {
        // With the camera already granted, the QR button starts the scanner for a result instead
        // of asking for the permission.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val home = startHome()
        home.view<View>(R.id.button_qr).performClick()
        val scan = shadowOf(home).nextStartedActivityForResult
        assertEquals(QrCodeActivity::class.java.name, scan.intent.component?.className)
        // Hands the scanner's result back to the home as if the scanner had returned it.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra(QrCodeActivity.RESULT_KEY, "500/CODE123"))
        // Lets the home handle the result and show its sheet.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // On failure, the message lists the home's fragments and the requested paths.
        val sheet = checkNotNull(home.supportFragmentManager.findFragmentByTag("order")) {
            "fragments: ${home.supportFragmentManager.fragments}, requests: ${requests.map { it.path }}" }
        sheet.requireView().findViewById<View>(R.id.button_recharger_carte).performClick()
        // The message text stays empty until the top-up answer arrives.
        idleUntil("the top-up sheet's message") { sheet.requireView().findViewById<TextView>(R.id.txt_Message).text.isNotEmpty() }
        assertEquals(home.getString(R.string.topup_succes), sheet.requireView().findViewById<TextView>(R.id.txt_Message).text)
        // The top-up request has been recorded by the time the message shows.
        val topUp = requests.first { it.path == "$LEGACY/wallet/v2/balances/ext/topup" }.body.readUtf8()
        assertTrue(topUp, topUp.contains("CODE123"))
    }

    /**
     * Lists the activities ("Reçu de" plus the sender's number) and then buys the first offer
     * through its detail sheet. The success sheet is read as it starts, and the buy body has to
     * carry offerId "o1".
     */
    @Test
    fun activitiesAreListedWithTheirTitlesAndABoughtOfferShowsItsSuccess() {
        val home = startHome()
        // Waits for the offers so the offer row exists when it is used later.
        idleUntil("the offers listed") { (home.view<RecyclerView>(R.id.recyclerview_offers).adapter?.itemCount ?: 0) > 0 }
        home.view<View>(R.id.btn_activities).performClick()
        val activities = Robolectric.buildActivity(ActivitiesActivity::class.java, started(home, ActivitiesActivity::class.java)).setup().get()
        idleUntil("the activities listed") { (activities.view<RecyclerView>(R.id.recyclerview_transaction).adapter?.itemCount ?: 0) > 0 }
        val list = activities.view<RecyclerView>(R.id.recyclerview_transaction)
        // measure(0, 0) gives unspecified specs and layout gives the list a 1000 by 4000 area, so
        // the RecyclerView creates and binds its rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val rows = texts(list)
        // The row text joins the title's fr entry with the sender from metaData.
        assertTrue(rows.toString(), rows.contains("Reçu de +213555000111"))

        val offers = home.view<RecyclerView>(R.id.recyclerview_offers)
        // The offer row exists only after the list has laid out its children.
        idleUntil("the offer's row laid out") { offers.childCount > 0 }
        // Tapped by a touch event rather than performClick; this opens the offer's detail sheet
        // under the tag "avantages".
        tap(offers.getChildAt(0).findViewById(R.id.btn_acheter_offer))
        val detail = home.supportFragmentManager.findFragmentByTag("avantages")!!
        // The sheet closes itself after 2 s, and the home's reload (its shimmer's frames move the clock) can pass that
        // within one idle: the sheet is read as it starts.
        var success: Pair<Boolean, List<String>>? = null
        // Registered before the click so the success sheet's start is caught; false limits it to
        // fragments of this manager, not child managers.
        home.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                // Takes both whether the dialog is showing and its texts at the moment it starts,
                // before it can close itself.
                if (f is SuccesBottomSheetOffer) success = (f.dialog?.isShowing == true) to texts(f.requireView())
            }
        }, false)
        detail.requireView().findViewById<View>(R.id.btn_acheter_offer).performClick()
        // Set only by the callback above.
        idleUntil("the offer's success sheet") { success != null }
        assertTrue(success!!.first)
        assertTrue(success!!.second.contains("Pack 10"))
        // The buy body carries the id of OFFER.
        assertTrue(requests.first { it.path == "$LEGACY/wallet/v2/offers/ext/buy" }.body.readUtf8().contains("\"offerId\":\"o1\""))
    }

    /**
     * Shifts the activity's time from 10:00 to 15:30 and expects "15:30" in the row, rather than a
     * 12-hour form.
     */
    @Test
    fun anAfternoonActivityShowsItsTimeOnA24HourClock() {
        // Starts from the ROUTES body and replaces only the time, so all other fields stay the
        // same.
        answers["/wallet/v2/activities/ext/all"] = MockResponse().setBody(ROUTES.getValue("/wallet/v2/activities/ext/all").replace("T10:00", "T15:30"))
        val home = startHome()
        home.view<View>(R.id.btn_activities).performClick()
        val activities = Robolectric.buildActivity(ActivitiesActivity::class.java, started(home, ActivitiesActivity::class.java)).setup().get()
        idleUntil("the activities listed") { (activities.view<RecyclerView>(R.id.recyclerview_transaction).adapter?.itemCount ?: 0) > 0 }
        val list = activities.view<RecyclerView>(R.id.recyclerview_transaction)
        // The rows are laid out as in the activities test so that they are bound.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        assertTrue(texts(list).toString(), texts(list).contains("15:30"))
    }

    @Test
    fun gpsTestScreenAsksForTheLocation() {
        // Opening the screen is enough for it to ask for a permission.
        val gps = Robolectric.buildActivity(TestGPSActivity::class.java).setup().get()
        // Robolectric records the last permission request made by the activity.
        val asked = shadowOf(gps).lastRequestedPermission
        assertNotNull(asked)
        assertTrue(asked.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
        // Nothing is asserted after this click; it only has to run without throwing.
        gps.view<View>(R.id.button).performClick()
    }

    /** A finger on [view]'s middle as the screen shows it, once the home has scrolled it into the window. */
    private fun tap(view: View) {
        // Asks the view's parents to scroll the whole view into sight, and the idle lets that
        // scroll finish before positions are read.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Window coordinates, which is the space the root view's touch events use.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down then up at the view's middle, sent from the root so that the normal touch
            // dispatch picks the target. For example, a view at (100, 200) that is 80 by 40 is
            // touched at (140, 220).
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // Runs the click posted on the up event.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Walks the tree depth first and keeps the text of every TextView, which includes EditTexts
     * and Buttons.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Shared fixtures: one path prefix and the fixed answers.
     */
    private companion object {
        /**
         * Every legacy request path starts with this prefix, and it is removed before looking up
         * answers and ROUTES.
         */
        const val LEGACY = "/public/api/v1"
        /**
         * One offer used both by the offer list and inside the purchased entry, so its name "Pack
         * 10" shows in both lists.
         */
        const val OFFER = """{"id":"o1","name":{"ar":"Pack 10","en":"Pack 10","fr":"Pack 10"},
            "subtitle":{"ar":"","en":"","fr":"10 km"},"description":{"ar":"","en":"","fr":"10 km en ville"},
            "colors":{"primary":"#FF7D00","tertiary1":"#FFE0B2"},
            "displayAdvantages":{"ar":[],"en":[],"fr":[{"icon":"","text":"10 km"}]},
            "button":{"btnStatus":true,"btnImage":"","btnValue":{"ar":"","en":"","fr":"Acheter"},
            "btnMessage":{"ar":"","en":"","fr":""}},"offerPrice":500,"price":600,"duration":30,"currency":"DZD",
            "endDate":"2030-12-31T00:00:00"}"""
        /**
         * Keyed by path without LEGACY, and read by the dispatcher only when a test has no answer
         * of its own for the path.
         */
        val ROUTES = mapOf(
            "/wallet/v2/settings/ext/country/DZA" to
                """{"isTransActive":true,"isVoucherActive":true,"isEpaymentActive":true,"isLoyaltyActive":false}""",
            "/wallet/v2/balances/ext/current" to """{"amount":"1500","currency":"DZD"}""",
            "/wallet/v2/offers/ext/list" to "[$OFFER]",
            "/wallet/v2/offers/ext/purchased" to
                """[{"offer":$OFFER,"endDate":"2030-12-31T00:00:00","amount":200.0,"progressConsumptions":[]}]""",
            "/b2c/rider/external/contacts/check" to """{"data":[{"phone":"+213555123456","fullName":"Amina"}]}""",
            "/wallet/v2/balances/ext/transfer" to """{"status":true,"getSenderBalance":{"amount":1300.0,"currency":"DZD"}}""",
            "/wallet/v2/balances/ext/topup" to """{"balance":2000,"cardAmount":500}""",
            "/wallet/v2/offers/ext/buy" to """{"id":"b1"}""",
            "/wallet/v2/activities/ext/all" to """{"list":[{"id":"t1","type":"received","amount":200.0,
                "createdAt":"2026-01-02T10:00:00","read":false,"title":{"ar":"","en":"","fr":"Reçu de"},
                "metaData":{"sender":"+213555000111","receiver":"+213555123456"}}]}""",
        )
    }
}
