package com.lantevex.yassirfinancialservices

import com.melrivo.wallet.idleUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress

/**
 * The settings from the home's avatar; the terms, whose privacy policy document is fetched from the link the
 * backend gives; security, and a PIN change behind the current PIN.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun thePinIsChangedAfterTheCurrentOneIsChecked() {
        val documents = MockWebServer().apply {
            enqueue(MockResponse().setBody("%PDF-1.4\n%%EOF\n"))
            start(InetAddress.getByName("127.0.0.1"), 0)
        }
        backend = customerBackend(
            "GET /terms-conditions" to """[{"link":"${documents.url("/terms.pdf")}","language":"en"}]""",
            "PUT /users/validate-pin" to "{}", "PUT /users/pin" to "{}",
        )
        val wallet = loggedInCustomer(backend)
        wallet.tap("A")
        wallet.tap("Terms and conditions")
        wallet.waitFor("Terms and privacy policy")
        idleUntil("the terms document asked for") { documents.requestCount > 0 }
        assertEquals("/terms.pdf", documents.takeRequest().path)
        documents.shutdown()
        wallet.tap("Back")
        wallet.tap("Security")
        wallet.tap("Change PIN")
        wallet.waitFor("Enter your current PIN")
        wallet.typeCode("1397")
        // A confirmation that does not match (a digit typed while the input still moved) asks for the new PIN again
        repeat(3) {
            if ("Your PIN has been changed" in wallet.texts()) return@repeat
            wallet.waitFor("Enter a new PIN")
            wallet.typeCode("2468")
            wallet.waitFor("Confirm your new PIN")
            wallet.typeCode("2468")
            idleUntil("the PIN changed or the PINs' mismatch") { "Your PIN has been changed" in wallet.texts() || "The PINs don't match. Try again." in wallet.texts() }
        }
        wallet.waitFor("Your PIN has been changed")
        assertTrue(backend.bodies["PUT /users/validate-pin"].orEmpty(), backend.bodies["PUT /users/validate-pin"].orEmpty().contains("1397"))
        assertTrue(backend.bodies["PUT /users/pin"].orEmpty(), backend.bodies["PUT /users/pin"].orEmpty().contains("2468"))
    }
}
