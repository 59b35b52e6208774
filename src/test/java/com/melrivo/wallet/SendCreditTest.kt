/*
 * Tests sending credit in the newer wallet against a local MockWebServer that walletServer builds
 * from paths and bodies. The first test opens the splash with the send action, takes the home it
 * starts, and works through its screens by visible text and a swipe, sending once to a contact
 * from the device and once to a typed number. The second test answers every request with 400 and
 * calls the confirmation's view model directly. tearDown shuts the server and stops Koin, so no
 * global context is left for the next test.
 */
package com.melrivo.wallet

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.melrivo.wallet.ui.confirmsendcredit.ConfirmSendCreditViewModel
import com.melrivo.wallet.ui.confirmsendcredit.buildTransferRequest
import com.melrivo.wallet.ui.state.UiState
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.lantevex.yassirfinancialservices.idleShown
import com.lantevex.yassirfinancialservices.settle
import com.lantevex.yassirfinancialservices.waitFor
import com.lantevex.yassirfinancialservices.tap
import com.lantevex.yassirfinancialservices.texts
import com.lantevex.yassirfinancialservices.typeInto
import com.melrivo.wallet.ui.SplashPinActivity
import com.melrivo.wallet.ui.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Send credit from the wallet's start (the home's send action), and a refused transfer's
 * message through the confirmation's view model.
 */
@RunWith(RobolectricTestRunner::class)
class SendCreditTest {
    /**
     * Set inside each test, since each test needs its own routes.
     */
    private lateinit var server: MockWebServer

    @After
    fun tearDown() {
        server.shutdown()
        // The second test reads its view model from the global Koin context, so the context has to
        // be stopped here after every test.
        stopKoin()
    }

    /**
     * Send credit from the wallet's start: the home's send action opens send credit, whose contact
     * chooser lists the device's contacts; the picked contact gets an amount, and its confirmation,
     * swiped, sends the transfer. A number typed on send credit instead goes to the amount as a send
     * (not a top-up) to that number, where an amount chip fills the amount.
     */
    @Test
    fun theHomesSendActionSendsCreditToAContact() {
        // Only these paths are answered. The account save returns a PIN, and the transfer answers
        // status true.
        server = walletServer(mapOf(
            "$API/settings/ext/country/DZA" to SETTINGS,
            "$API/accounts/ext/save" to """{"id":"a1","codePin":"1234"}""",
            "$API/balances/ext/current" to BALANCE,
            "$API/offers/ext/purchased" to "[]",
            "$API/balances/ext/transfer" to """{"status":true}""",
        ))
        val app = ApplicationProvider.getApplicationContext<Application>()
        buildWallet(app, server)
        // Called before any screen is built.
        pauseFrames(app)
        // Set before the splash starts.
        deviceRooted(app, false)
        // Without this grant the contact chooser could not read the device's contacts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Queries to the contacts authority are routed to DeviceContacts, so the chooser lists its
        // single row.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, DeviceContacts)

        // As DeepLinkSetup's send callback does, from its screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Starts the splash with the send action, as the widget would.
        MelrivoModule.getInstance().openSplashWithAction(host, "widget_send")
        // The splash is built from the intent recorded on the host.
        val splash = Robolectric.buildActivity(SplashPinActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        var homeIntent: android.content.Intent? = null
        // The splash starts the home asynchronously, so its queue is polled until the intent
        // appears; the intent is kept for a second home later.
        idleUntil("the home started") { shadowOf(splash).nextStartedActivity?.also { homeIntent = it } != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()

        // Labels are matched by the text on screen, which here is upper case.
        home.tap(app.getString(R.string.choisir_contact).uppercase())
        home.tap(app.getString(R.string.select))
        // Digits 2, 5 and 0 make 250, which the body must carry as "amount":250.0.
        listOf("2", "5", "0").forEach { home.tap(it) }
        home.tap("Continue")
        home.swipe(app.getString(R.string.swip_to_confrom_send))
        // The message only needs to start with the amount-sent text, since more text follows it.
        home.idleShown("the amount-sent message") { home.texts().any { it.startsWith(app.getString(R.string.amount_sent)) } }
        assertTrue(home.texts().toString(), home.texts().any { it.startsWith(app.getString(R.string.amount_sent)) })

        // A zero timeout makes takeRequest return null once the queue is empty, which ends the
        // sequence; first throws if no transfer was recorded.
        val transfer = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .first { it.path == "$API/balances/ext/transfer" }.body.readUtf8()
        // The receiver is the contact's number from DeviceContacts, and the country is DZA.
        assertTrue(transfer, listOf("\"receiverPhone\":\"+213555000111\"", "\"amount\":250.0", "\"country\":\"DZA\"").all { it in transfer })

        // A second home from the same intent starts the typed-number path.
        val again = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        again.typeInto(app.getString(R.string.composer_le_num_ro_de_votre_r_cepteur), "555000222")
        again.tap(app.getString(R.string.composer).uppercase())
        // The typed 555000222 comes back with the +213 prefix.
        again.waitFor("+213555000222")
        // The next screen has to be titled as an amount for a send, and must not be a top-up.
        assertTrue(again.texts().toString(), app.getString(R.string.amount) in again.texts() && app.getString(R.string.topup) !in again.texts())
        // The chip fills 1000, which the body must carry as 1000.0.
        again.tap("1000.00 DA")
        again.tap("Continue")
        again.swipe(app.getString(R.string.swip_to_confrom_send))
        again.idleShown("the amount-sent message") { again.texts().any { it.startsWith(app.getString(R.string.amount_sent)) } }
        // Requests taken earlier were removed from the queue, so this finds the second transfer.
        val typed = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .first { it.path == "$API/balances/ext/transfer" }.body.readUtf8()
        assertTrue(typed, listOf("\"receiverPhone\":\"+213555000222\"", "\"amount\":1000.0").all { it in typed })
    }

    /** The device's contacts: one phone row. */
    private object DeviceContacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * The row has only the display-name and number columns.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply { addRow(arrayOf("Amel", "+213555000111")) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Drags the swipe button's handle across its track once its screen has settled, as a finger would. */
    private fun Activity.swipe(label: String) {
        waitFor(label)
        settle()
        // Collects the Compose root views in the decor view; these are where semantics and touch
        // events go.
        fun roots(v: View): List<View> = if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.children?.flatMap(::roots)?.toList().orEmpty()
        // Flattens the semantics tree depth first, starting with the node itself.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        for (view in roots(window.decorView)) {
            // A root without the label is skipped with continue.
            val text = nodes((view as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
                .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true } ?: continue
            // The handle is the track's first 64 dp; the label sits 80 dp in from the track's start.
            val dp = resources.displayMetrics.density
            // The label's left minus 48 dp is 32 dp into the track, the middle of the 64 dp
            // handle. With a density of 2 and the label at 400 px, the track starts at 240 px and
            // x is 304 px.
            var x = text.boundsInRoot.left - 48 * dp
            val y = text.boundsInRoot.center.y
            // Every event shares this down time, so they form one gesture.
            val down = SystemClock.uptimeMillis()
            fun send(action: Int, step: Int) {
                // Events are 16 ms apart, and idling after each one lets Compose handle it before
                // the next.
                view.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * step, action, x, y, 0))
                shadowOf(Looper.getMainLooper()).idle()
            }
            send(MotionEvent.ACTION_DOWN, 0)
            // 20 moves of 15 dp carry the handle 300 dp to the right.
            for (step in 1..20) { x += 15 * dp; send(MotionEvent.ACTION_MOVE, step) }
            send(MotionEvent.ACTION_UP, 21)
            // Only the first root showing the label is swiped.
            return
        }
        // The message lists the texts on screen to help with diagnosis.
        throw AssertionError("$label not in ${texts()}")
    }

    @Test
    fun aRefusedTransferShowsTheBackendsMessage() {
        // No routes are given, since the dispatcher is replaced next.
        server = walletServer(emptyMap())
        // Every request, whatever its path, gets the 400 with a localized error message.
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = okhttp3.mockwebserver.MockResponse()
                .setResponseCode(400).setBody("""{"err":{"message":{"en":"Insufficient balance","fr":"Solde insuffisant"}}}""")
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        buildWallet(app, server)

        // Taken from the Koin context that buildWallet has set up, with no screen in between.
        val confirm = GlobalContext.get().get<ConfirmSendCreditViewModel>()
        // The arguments are the receiver, the amount "250", a null, the currency DZD and the
        // country DZA.
        confirm.transferAmount(buildTransferRequest("+213555000111", "250", null, "DZD", "DZA"))
        // The state changes after the call returns, so the test waits for it.
        idleUntil("the transfer's error") { confirm.transferState.value is UiState.Error }

        // Of the two messages in the body, the expected one is the en entry.
        assertEquals(UiState.Error(message = "Insufficient balance"), confirm.transferState.value)
    }
}
