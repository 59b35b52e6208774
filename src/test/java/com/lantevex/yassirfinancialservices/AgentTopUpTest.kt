package com.lantevex.yassirfinancialservices

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.lantevex.yassirfinancialservices.ui.components.customertopup.TopUpWalletRow
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.ProvideTheme
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The agent's side of a top-up: an agent logs in to the agent home, takes a customer's top-up by the code
 * the customer shows, confirms the amount and authorises it with the PIN. One wallet session a class: the app starts
 * the SDK once a process.
 */
@RunWith(RobolectricTestRunner::class)
class AgentTopUpTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() { if (::backend.isInitialized) backend.server.shutdown() }

    @Test
    fun anAgentTakesACustomersTopUpByItsCode() {
        backend = WalletServer(mapOf(
            "GET /ext-agent/market-config" to MARKET_CONFIG,
            "GET /ext-agent/onboarding/details" to onboardingDetails(hasWallet = true),
            "POST /ext-agent/onboarding/log-in" to """{"access_token":"access","refresh_token":"refresh"}""",
            "GET /users/details" to USER,
            "GET /users/wallet" to """{"balance":900000,"currency":"DZD","owner":$USER}""",
            "GET /transactions" to "[]",
            "PUT /top-ups/scan-transaction" to "{}",
            "GET /top-ups/transaction-details" to """{"status":"PENDING","amount":200000,"currency":"DZD","first_name":"Sami",
                "last_name_masked":"K***","phone_number_masked":"+213 66* ** ** 67","amount_with_fee":202000}""",
            "PUT /top-ups/confirm" to """{"status":"CONFIRMED","amount":200000,"currency":"DZD","transaction_id":"TX-42",
                "recipient_user_id":"c1","amount_with_fee":202000}""",
        ))
        val wallet = launchWallet(backend, WalletFlowType.Agent)
        wallet.waitFor("Forgot your PIN?")
        wallet.typeCode("1397")
        wallet.tap("Top up a customer")
        wallet.tap("Enter the code")
        wallet.typeInto("Type the code shown in the customer's app.", "TX-42")
        wallet.tap("Confirm")
        wallet.waitFor("Sami K***")
        assertTrue(backend.requests.toString(), backend.asked("POST /ext-agent/onboarding/log-in") && backend.asked("PUT /top-ups/scan-transaction"))
        wallet.tap("Next")
        wallet.tap("I received the cash")
        wallet.tap("Confirm")
        wallet.waitFor("Enter your PIN")
        wallet.typeCode("1397")
        wallet.waitFor("Top-up done")
        val confirmed = backend.bodies["PUT /top-ups/confirm"].orEmpty()
        assertTrue(confirmed, confirmed.contains("\"pin\":\"1397\"") && confirmed.contains("\"transaction_id\":\"TX-42\""))
    }

    /** The row over the amount of a top-up opened by the customer's own QR (a camera scan) draws the wallet's avatar over its title. */
    @Test
    fun theTopUpRowDrawsTheWalletsAvatar() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { ProvideTheme { TopUpWalletRow("Sami", "K***", "+213 66* ** ** 67") } }
        screen.waitFor("Your wallet")
        val walletTitle = screen.nodes().first { "Your wallet" in it.labels() }.boundsInRoot
        val arrow = screen.nodes().first { "Next" in it.labels() }.boundsInRoot
        assertTrue("\"Your wallet\" at $walletTitle, the arrow at $arrow", walletTitle.top >= arrow.bottom)
    }
}
