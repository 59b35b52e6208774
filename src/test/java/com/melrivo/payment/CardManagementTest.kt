/*
 * Opens card management through the payment facade against a local server. The server offers a
 * direct card method, an indirect PEACH method and one saved visa card, and the test checks the
 * screen's text. It waits for the saved card to show, opens the card's options sheet and its
 * delete dialog, then presses the add button. Each time it asserts that the expected words are
 * shown and that no text looks like a raw view id name. Requests are matched on the full path, so
 * a request carrying a query string falls to the 404 branch.
 */
package com.melrivo.payment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melrivo.payment.ui.activities.CardManagementActivity
import com.melrivo.payment.ui.components.select_payment.SelectPaymentListView
import com.melrivo.payment.ui.fragments.bottomsheets.CardOptionsBottomSheet
import com.melrivo.payment.ui.fragments.dialogs.ConfirmActionDialogFragment
import com.melrivo.payment.ui.fragments.dialogs.DeleteCardDialogFragment
import okhttp3.OkHttpClient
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
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class CardManagementTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun openCardManagementListsTheSavedCards() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/epay/methods/v2/all" -> MockResponse().setBody(
                    """{"status":true,"defaultPaymentMethod":0,"data":[{"name":"Card","code":"STRIPE",
                    "type":"DIRECT","photo":"","isRefundable":true,"countries":[],"isHybrid":false,
                    "currencies":[{"_id":"1","name":"Euro","code":"EUR","number":978,"isActivated":true}]},
                    {"name":"Peach","code":"PEACH","type":"INDIRECT","photo":"","isRefundable":true,"countries":[],
                    "isHybrid":true,"currencies":[{"_id":"2","name":"Rand","code":"ZAR","number":710,"isActivated":true}]}]}"""
                )
                "/epay/payment/cards/v2/list" -> MockResponse().setBody(
                    """{"status":true,"data":[{"id":"pm_1","transactionID":"t1","provider":"STRIPE",
                    "card":{"brand":"visa","country":"FR","exp_month":4,"exp_year":2030,"last4":4242}}]}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MelrivoPay.Builder(host.application).baseUrl(server.url("/").toString().trimEnd('/'))
            .okHttpClient(OkHttpClient()).build()

        // As the dashboard's menu opens it.
        MelrivoPay.getInstance().openCardManagement(host)
        // openCardManagement only starts an intent, which is read back from the host's shadow.
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(CardManagementActivity::class.java, intent).setup().get()

        var texts = emptyList<String>()
        val end = System.currentTimeMillis() + 30_000
        // Loops until some text contains 4242 or 30 s pass; sleeping before each idle gives the
        // background requests time to finish.
        while (texts.none { it.contains("4242") } && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            texts = texts(activity.window.decorView)
        }
        // The list shows the upper-case brand, four bullets and the last four digits; last4
        // arrives as a JSON number.
        assertTrue(texts.toString(), texts.any { it == "VISA •••• 4242" })
        // At least two requests, the method list and the card list, must have reached the server.
        assertTrue(server.requestCount >= 2)

        // The card's options sheet, then its delete dialog, show their words and no view's id name.
        activity.findViewById<SelectPaymentListView>(ViewIds.listDirectPayment).onItemClick(0)
        shadowOf(Looper.getMainLooper()).idle()
        // single throws unless exactly one options sheet is attached.
        val options = activity.supportFragmentManager.fragments.filterIsInstance<CardOptionsBottomSheet>().single()
        assertWords(options.requireView(), "Delete card")
        options.requireView().findViewById<View>(ViewIds.btnDetailCardPaymentDelete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's message writes the brand as Visa, unlike the list's VISA.
        assertWords(activity.supportFragmentManager.fragments.filterIsInstance<DeleteCardDialogFragment>().single().requireView(),
            "Cancel", "Delete", "Do you want to delete the card Visa •••• 4242?")

        // With a PEACH method that saves cards, the add button asks to go on to Peach's page.
        activity.findViewById<View>(ViewIds.btnAddCardElevated).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog is a child fragment of the fragment that opened it, so the children
        // of every top-level fragment are searched.
        assertWords(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConfirmActionDialogFragment>().single().requireView(),
            "Add your card", "You'll go to our payment partner's page to add your card.", "Close", "Confirm")
    }

    /**
     * Every word must be shown, and no text may match the identifier pattern: lower-case letters
     * followed by an upper-case letter or underscore, as in btnDetailCardPaymentDelete or
     * txt_title. Texts such as Delete card or VISA •••• 4242 do not match.
     */
    private fun assertWords(view: View, vararg words: String) = texts(view).let { shown ->
        assertTrue(shown.toString(), shown.containsAll(words.toList()) && shown.none { it.matches(Regex("[a-z]+([A-Z_][A-Za-z0-9]*)+")) })
    }

    /**
     * Collects the text of every TextView under view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
