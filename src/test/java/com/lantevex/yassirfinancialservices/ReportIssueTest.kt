/*
 * Walks from the home's transaction row through its details to the report form, then checks the
 * ticket the support SDK holds. The backend answers both the list and the single transaction t1
 * with the same TRANSACTION body, so the row tapped is t1.
 */
package com.lantevex.yassirfinancialservices

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zendesk.core.AnonymousIdentity
import zendesk.support.Support

/** An issue reported on a transaction from its details goes to support as a ticket. */
@RunWith(RobolectricTestRunner::class)
class ReportIssueTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun aReportedIssueIsSentAndConfirmed() {
        backend = customerBackend("GET /transactions" to "[$TRANSACTION]", "GET /transactions/t1" to TRANSACTION)
        val wallet = loggedInCustomer(backend)
        wallet.tap("Dinner share")
        wallet.tap("Report an issue")
        wallet.typeInto("Email", "amel@example.com")
        wallet.typeInto("What went wrong?", "I was charged twice")
        wallet.tap("Send report")
        wallet.waitFor("Thanks, we got your report")
        // The support provider's last request is taken as the one this report created. Its
        // description must begin with the transaction id line and end with the typed text.
        val ticket = Support.provider()!!.requestProvider().requests.last()
        assertTrue(ticket.description, ticket.description!!.startsWith("Transaction id: t1\n") && ticket.description!!.endsWith("I was charged twice"))
        assertEquals("amel@example.com", (ticket.requester as AnonymousIdentity).email)
    }
}
