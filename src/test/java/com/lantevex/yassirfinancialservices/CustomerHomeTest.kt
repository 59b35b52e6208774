package com.lantevex.yassirfinancialservices

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.R

/** Job 58: a customer with a wallet logs in with the PIN and lands on the home with its balance and shortcuts. */
@RunWith(RobolectricTestRunner::class)
class CustomerHomeTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measure as on a device, so the home's layout is the device's
    fun loggingInShowsTheBalanceAndShortcuts() {
        backend = customerBackend()
        val wallet = loggedInCustomer(backend)
        wallet.idleShown { wallet.texts().any { "1,500.00" in it } }
        assertTrue(backend.bodies["POST /log-in"].orEmpty().contains("\"pin\":\"1397\""))
        val texts = wallet.texts()
        assertTrue(texts.toString(), texts.any { "1,500.00" in it })
        for (label in listOf(R.string.home_top_up, R.string.home_send, R.string.home_qr).map(wallet::getString))
            assertTrue("$label has no height in $texts", wallet.nodes().any { label in it.labels() && it.boundsInRoot.height > 0f })
    }
}
