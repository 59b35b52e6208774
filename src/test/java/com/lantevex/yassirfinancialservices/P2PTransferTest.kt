package com.lantevex.yassirfinancialservices

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsActions
import com.lantevex.yassirfinancialservices.ui.designsystem.input.TextFieldContent
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.ProvideTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A transfer to a wallet user found by a new number, authorised with the PIN. */
@RunWith(RobolectricTestRunner::class)
class P2PTransferTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() { if (::backend.isInitialized) backend.server.shutdown() }

    @Test
    fun aTransferToAWalletUserIsAuthorisedWithThePin() {
        backend = customerBackend(
            // amounts in hundredths: 100.00 DZD the least that a top-up or a transfer takes
            "GET /market-config" to MARKET_CONFIG.replace("\"min_amount\":100,", "\"min_amount\":10000,"),
            "GET /users/by-phone" to """{"id":"u2","first_name":"Karim","last_name":"Haddad",
                "phone_number":{"prefix":"213","number":"661234567"},"country":"DZ"}""",
            "POST /p2p/transaction" to """{"transaction_id":"p1"}""",
            "PUT /p2p/confirm" to """{"status":"CONFIRMED","transaction_id":"p1"}""",
        )
        val wallet = loggedInCustomer(backend)
        wallet.tap("Send")
        wallet.tap("Send to a new number")
        wallet.typeInto("Enter the phone number of the person you want to send money to.", "0661234567")
        wallet.tap("Next")
        wallet.waitFor("Add a note")
        // The amount field is the first field under the recipient's name (first and last name joined by a no-break space).
        wallet.typeInto("Karim\u00A0Haddad", "50")
        wallet.idleShown("the minimum amount's hint") { wallet.texts().any { it.startsWith("The minimum amount is ") } }
        assertTrue(wallet.texts().toString(), wallet.texts().any { it.startsWith("The minimum amount is ") })
        wallet.typeInto("Karim\u00A0Haddad", "150")
        wallet.tap("Next")
        wallet.waitFor("Enter your PIN")
        wallet.typeCode("1397")
        wallet.waitFor("Back to home")
        val created = backend.bodies["POST /p2p/transaction"].orEmpty()
        assertTrue(created, created.contains("\"recipient_user_id\":\"u2\"") && created.contains("\"amount\":15000"))
        assertTrue(backend.bodies.toString(), backend.bodies["PUT /p2p/confirm"].orEmpty().contains("\"pin\":\"1397\""))
    }

    /** A note field of two lines at most, as the transfer's note field is drawn, keeps that height when its text runs longer. */
    @Test
    fun aFieldOfTwoLinesAtMostStaysTwoLinesTall() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            ProvideTheme {
                Column {
                    TextFieldContent("1\n2", {}, singleLine = false, maxLines = 2)
                    TextFieldContent("1\n2\n3\n4", {}, singleLine = false, maxLines = 2)
                }
            }
        }
        screen.idleShown("two text fields") { screen.nodes().count { SemanticsActions.SetText in it.config } == 2 }
        val (twoLines, fourLines) = screen.nodes().filter { SemanticsActions.SetText in it.config }.map { it.size.height }
        assertEquals("height of a field holding four lines", twoLines, fourLines)
    }
}
