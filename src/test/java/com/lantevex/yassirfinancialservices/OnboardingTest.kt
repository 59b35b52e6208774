package com.lantevex.yassirfinancialservices

import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.melrivo.wallet.idleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 57: a customer without a wallet registers by creating and confirming a PIN. */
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
        ))
        val wallet = launchWallet(backend, WalletFlowType.Customer)
        wallet.waitFor("Onboarding create pin title")
        wallet.typeCode("1397")
        wallet.waitFor("Change pin confirm new")
        wallet.typeCode("1397")
        idleUntil { backend.asked("POST /users/create-wallet") }
        assertTrue(backend.requests.toString(), backend.bodies["POST /users/create-wallet"].orEmpty().contains("\"pin\":\"1397\""))
    }
}
