package com.lantevex.yassirfinancialservices

import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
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
 * Job 57: a customer without a wallet reads the privacy policy from the PIN screen's disclaimer, comes back and
 * registers by creating and confirming a PIN; then job 63's notifications screen (notifications are not allowed yet)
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
        wallet.settle()
        wallet.typeCode("1397")
        wallet.waitFor("Confirm your new PIN")
        wallet.typeCode("1397")
        wallet.waitFor("Turn on notifications")
        assertTrue(backend.requests.toString(), backend.bodies["POST /users/create-wallet"].orEmpty().contains("\"pin\":\"1397\""))
        wallet.tap("Not now")
        wallet.waitFor("Your wallet is ready")
    }
}
