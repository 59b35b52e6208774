package com.lantevex.yassirfinancialservices

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

const val TRANSACTION = """{"transaction_id":"t1","transaction_status":"CONFIRMED","transaction_type":"p2p",
    "sender_name":"Karim Haddad","title":"Dinner share","amount":25000,"currency":"DZD",
    "transaction_date_time":"2026-12-01T10:00:00Z","entry_type":"CREDIT","description":"Thanks for dinner"}"""

/** Job 61: the transactions from the home's "see all", and one transaction's details. */
@RunWith(RobolectricTestRunner::class)
class TransactionsTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun aListedTransactionOpensItsDetails() {
        backend = customerBackend("GET /transactions" to "[$TRANSACTION]", "GET /transactions/t1" to TRANSACTION)
        val wallet = loggedInCustomer(backend)
        wallet.tap("See all")
        wallet.waitFor("Latest transactions")
        wallet.tap("Dinner share")
        wallet.waitFor("Thanks for dinner")
        assertTrue(backend.requests.toString(), backend.asked("GET /transactions/t1"))
        assertTrue(wallet.texts().toString(), "Report an issue" in wallet.texts())
    }
}
