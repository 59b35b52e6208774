package com.lantevex.yassirfinancialservices

import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 57: a customer without a wallet registers by creating and confirming a PIN; then job 63's notifications
 * screen (notifications are not allowed yet) is skipped for the congratulations.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun aConfirmedPinCreatesTheWallet() {
        backend = WalletServer(mapOf(
            "GET /market-config" to MARKET_CONFIG,
            "GET /users/onboarding/details" to onboardingDetails(hasWallet = false),
            "POST /users/create-wallet" to """{"id":"u1","first_name":"Amel","last_name":"Benali","country":"DZ",
                "phone_number":{"prefix":"213","number":"550123456"},"login_token":{"access_token":"a","refresh_token":"r"}}""",
        ))
        val wallet = launchWallet(backend, WalletFlowType.Customer)
        wallet.waitFor("Onboarding create pin title")
        wallet.typeCode("1397")
        wallet.waitFor("Change pin confirm new")
        wallet.typeCode("1397")
        wallet.waitFor("Notifications screen title")
        assertTrue(backend.requests.toString(), backend.bodies["POST /users/create-wallet"].orEmpty().contains("\"pin\":\"1397\""))
        wallet.tap("Notifications skip button")
        wallet.waitFor("Onboarding congrats title")
    }
}
