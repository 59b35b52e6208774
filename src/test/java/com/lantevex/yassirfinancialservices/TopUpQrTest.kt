/*
 * Checks that the home's QR shortcut opens the personal QR screen, and that this screen shows the
 * owner's name from the customer backend's wallet.
 */
package com.lantevex.yassirfinancialservices

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer's side of a top-up by QR, the personal QR code that an agent scans. */
@RunWith(RobolectricTestRunner::class)
class TopUpQrTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun theHomesQrShortcutShowsThePersonalQrCode() {
        backend = customerBackend()
        val wallet = loggedInCustomer(backend)
        wallet.tap("My QR code")
        wallet.waitFor("Show this code to receive money.")
        // idleShown lays Compose out at each step, since the name may show after the screen's
        // caption. The space in the name is U+00A0, so an ordinary space would not match.
        wallet.idleShown("the owner's name on the QR screen") { "Amel\u00A0B" in wallet.texts().joinToString() }
        assertTrue(wallet.texts().toString(), "Amel\u00A0B" in wallet.texts().joinToString())
    }
}
