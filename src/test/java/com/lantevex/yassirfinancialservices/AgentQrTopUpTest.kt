package com.lantevex.yassirfinancialservices

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A customer's top-up through an agent's QR: an amount under the market's least is refused in words, and a
 * confirmed top-up ends on its success sheet with its fee. One wallet session a class.
 */
@RunWith(RobolectricTestRunner::class)
class AgentQrTopUpTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun aTopUpByAnAgentsQrEndsOnItsFee() {
        backend = customerBackend(
            // amounts in hundredths: 100.00 DZD the least that a top-up takes
            "GET /market-config" to MARKET_CONFIG.replace("\"min_amount\":100,", "\"min_amount\":10000,"),
            "POST /top-ups/transaction" to """{"transaction_id":"T1","amount_with_fee":15200,"expiration_date":"2099-01-01T00:00:00Z","type":"TRANSACTIONAL"}""",
            "GET /top-ups/transaction" to """{"status":"CONFIRMED","transaction_id":"T1"}""",
        )
        val wallet = loggedInCustomer(backend)
        wallet.tap("Top up")
        wallet.tap("Top up with an agent")
        wallet.typeInto("Choose a method and enter the amount you want to add.", "50")
        wallet.idleShown("the minimum amount's hint") { wallet.texts().any { it.startsWith("The minimum amount is ") } }
        assertTrue(wallet.texts().toString(), wallet.texts().any { it.startsWith("The minimum amount is ") })
        wallet.typeInto("Choose a method and enter the amount you want to add.", "150")
        wallet.tap("Create a QR code")
        wallet.idleShown("the amount taken, fee included") { wallet.texts().any { it.endsWith(" taken from your wallet, fee included") } }
        assertTrue(wallet.texts().toString(), wallet.texts().any { it.endsWith(" taken from your wallet, fee included") })
        assertTrue(backend.bodies.toString(), backend.bodies["POST /top-ups/transaction"].orEmpty().contains("15000"))
    }
}
