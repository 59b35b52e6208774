package com.lantevex.yassirfinancialservices

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 58: a customer with a wallet logs in with the PIN and lands on the home with its balance and shortcuts. */
@RunWith(RobolectricTestRunner::class)
class CustomerHomeTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun loggingInShowsTheBalanceAndShortcuts() {
        backend = customerBackend()
        val wallet = loggedInCustomer(backend)
        wallet.idleShown { wallet.texts().any { "1,500.00" in it } }
        assertTrue(backend.bodies["POST /log-in"].orEmpty().contains("\"pin\":\"1397\""))
        val texts = wallet.texts()
        assertTrue(texts.toString(), texts.any { "1,500.00" in it })
        assertTrue(texts.toString(), texts.containsAll(listOf("Top up", "Send", "My QR code")))
    }
}
