package com.lantevex.yassirfinancialservices

import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import android.app.Activity
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.melrivo.wallet.idleUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress

/**
 * A customer without a wallet reads the privacy policy from the PIN screen's disclaimer, comes back and
 * registers by creating and confirming a PIN, typed by keyboard alone (a confirmation that does not match, then the
 * PIN again); then the notifications screen (notifications are not allowed yet)
 * is skipped for the congratulations.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun aConfirmedPinCreatesTheWallet() {
        val documents = MockWebServer().apply {
            enqueue(MockResponse().setBody("%PDF-1.4\n%%EOF\n"))
            start(InetAddress.getByName("127.0.0.1"), 0)
        }
        backend = WalletServer(mapOf(
            "GET /terms-conditions" to """[{"link":"${documents.url("/privacy.pdf")}","language":"en"}]""",
            "GET /market-config" to MARKET_CONFIG,
            "GET /users/onboarding/details" to onboardingDetails(hasWallet = false),
            "POST /users/create-wallet" to """{"id":"u1","first_name":"Amel","last_name":"Benali","country":"DZ",
                "phone_number":{"prefix":"213","number":"550123456"},"login_token":{"access_token":"a","refresh_token":"r"}}""",
        ))
        val wallet = launchWallet(backend, WalletFlowType.Customer)
        wallet.waitFor("Create your PIN")
        wallet.tap("By creating your PIN, you accept our terms and privacy policy")
        wallet.waitFor("Terms and privacy policy")
        idleUntil { documents.requestCount > 0 }
        assertEquals("/privacy.pdf", documents.takeRequest().path)
        documents.shutdown()
        wallet.onBackPressedDispatcher.onBackPressed()
        wallet.waitFor("Create your PIN")
        wallet.typeByKeyboard("1397")
        wallet.waitFor("Confirm your new PIN")
        wallet.typeByKeyboard("1398")
        wallet.waitFor("The PINs don't match. Try again.")
        wallet.typeByKeyboard("1397")
        wallet.waitFor("Confirm your new PIN")
        wallet.typeByKeyboard("1397")
        wallet.waitFor("Turn on notifications")
        assertTrue(backend.requests.toString(), backend.bodies["POST /users/create-wallet"].orEmpty().contains("\"pin\":\"1397\""))
        wallet.tap("Not now")
        wallet.waitFor("Your wallet is ready")
    }
}

/**
 * Types [code] as a keyboard does, with no tap on the cells: once the screen has settled and a second has passed, as
 * a person reads the step before typing, each digit is committed through the input connection of the window's focused
 * view when the focused cell is empty (a cell takes one digit). The step's input focuses its first cell again 300 ms
 * after it shows, on the real clock (Compose's dispatcher leaves a delay to the coroutines' timer thread), which the
 * settled frames of the test's clock pass in milliseconds: a first digit typed sooner has its filled cell take the
 * focus back from the next one.
 */
private fun Activity.typeByKeyboard(code: String) {
    val shown = System.currentTimeMillis()
    settle()
    idleShown("a second since the step showed") { System.currentTimeMillis() - shown >= 1_000 }
    code.forEach { digit ->
        fun input() = window.decorView.findFocus()?.onCreateInputConnection(EditorInfo())?.takeIf {
            nodes().any { cell -> SemanticsActions.SetText in cell.config && cell.config.getOrElse(SemanticsProperties.Focused) { false } &&
                cell.config[SemanticsProperties.EditableText].isEmpty() }
        }
        idleShown { input() != null }
        (input() ?: throw AssertionError("no empty cell has the focus for $digit: ${texts()}")).commitText(digit.toString(), 1)
    }
    idleShown { true }
}
