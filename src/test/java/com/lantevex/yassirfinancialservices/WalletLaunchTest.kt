/*
 * Launches the wallet against a server with no routes, so every request, the market config
 * included, gets 404. It then checks that the screen offers the error with a retry.
 */
package com.lantevex.yassirfinancialservices

import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.melrivo.wallet.idleUntil
import com.melrivo.wallet.screenTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet SDK opened the way DeepLinkSetup opens it; its start needs the market config. */
@RunWith(RobolectricTestRunner::class)
class WalletLaunchTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun aMarketConfigFailureShowsTheErrorWithRetry() {
        backend = WalletServer(emptyMap())
        val wallet = launchWallet(backend, WalletFlowType.Customer)
        // Plain idleUntil is used here: unlike idleShown, it does not lay the Compose roots out at
        // each step.
        idleUntil("\"Try again\" on screen") { "Try again" in screenTexts(wallet.window.decorView) }
        val texts = screenTexts(wallet.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Something went wrong", "Try again")))
        assertTrue(backend.asked("GET /market-config"))
    }
}
