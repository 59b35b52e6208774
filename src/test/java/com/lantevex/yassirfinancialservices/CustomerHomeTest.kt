package com.lantevex.yassirfinancialservices

import androidx.compose.ui.semantics.SemanticsActions
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.R

/**
 * A customer with a wallet logs in with the PIN and lands on the home with its balance and shortcuts. On a
 * phone's screen: the PIN's four cells lie inside it.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerHomeTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measure as on a device, so the home's layout is the device's
    fun loggingInShowsTheBalanceAndShortcuts() {
        backend = customerBackend()
        val wallet = launchWallet(backend, WalletFlowType.Customer)
        wallet.waitFor("Forgot your PIN?")
        wallet.settle()
        val screenWidth = wallet.resources.displayMetrics.widthPixels
        val cells = wallet.nodes().filter { SemanticsActions.SetText in it.config }
        for (cell in cells) assertTrue("a PIN cell spans ${cell.positionInRoot.x}..${cell.positionInRoot.x + cell.size.width} px of $screenWidth",
            cell.positionInRoot.x >= 0f && cell.positionInRoot.x + cell.size.width <= screenWidth)
        assertEquals("PIN cells", 4, cells.size)
        wallet.typeCode("1397")
        wallet.waitFor("Transactions")
        wallet.idleShown("the balance 1,500.00") { wallet.texts().any { "1,500.00" in it } }
        assertTrue(backend.bodies["POST /log-in"].orEmpty().contains("\"pin\":\"1397\""))
        val texts = wallet.texts()
        assertTrue(texts.toString(), texts.any { "1,500.00" in it })
        for (label in listOf(R.string.home_top_up, R.string.home_send, R.string.home_qr).map(wallet::getString))
            assertTrue("$label has no height in $texts", wallet.nodes().any { label in it.labels() && it.boundsInRoot.height > 0f })
    }
}
