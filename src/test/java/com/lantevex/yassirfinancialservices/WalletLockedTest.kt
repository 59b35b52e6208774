package com.lantevex.yassirfinancialservices

import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet's locked gate: a PIN login the backend refuses as locked (403) shows the locked wallet. One session a class. */
@RunWith(RobolectricTestRunner::class)
class WalletLockedTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun aLockedWalletsLoginShowsTheLock() {
        backend = WalletServer(mapOf(
            "GET /market-config" to MARKET_CONFIG,
            "GET /users/onboarding/details" to onboardingDetails(hasWallet = true),
            "POST /log-in" to "{}",
        ), statuses = mapOf("POST /log-in" to 403))
        val wallet = launchWallet(backend, WalletFlowType.Customer)
        wallet.waitFor("Forgot your PIN?")
        wallet.waitFor("Welcome back, Amel\u00A0Benali")
        wallet.typeCode("1397")
        wallet.waitFor("Your wallet is locked")
    }
}
