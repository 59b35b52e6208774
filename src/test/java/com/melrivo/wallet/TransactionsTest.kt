/*
 * Checks that the transactions screen lists the activities of the wallet's country. It builds the
 * wallet on a local server whose only route is the activities list, sets the wallet settings as
 * the splash would, and opens the screen directly. It then waits for the title "Top-up by card" to
 * appear and checks that the one request sent carried the DZA country code.
 */
package com.melrivo.wallet

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.melrivo.wallet.config.AppConfig
import com.melrivo.wallet.domain.entities.WalletSettings
import com.melrivo.wallet.ui.transactions.TransactionsScreen
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The transactions list of the wallet's country, as the home's history button opens it. */
@RunWith(RobolectricTestRunner::class)
class TransactionsTest {
    /**
     * Created in the test and shut down in tearDown.
     */
    private lateinit var server: MockWebServer

    @After
    fun tearDown() {
        server.shutdown()
        // Clears the global Koin context after the test.
        stopKoin()
    }

    @Test
    fun listsTheCountrysTransactions() {
        server = walletServer(mapOf(
            "$API/activities/ext/all" to """{"count":1,"list":[{"id":"t1","amount":300.0,"status":"done",
                "type":"topup","createdAt":"2024-05-02T10:20:30.000Z",
                "title":{"en":"Top-up by card","fr":"Recharge par carte","ar":"x"},
                "currency":{"en":"DZD","fr":"DZD","ar":"x"}}]}""",
        ))
        val app = ApplicationProvider.getApplicationContext<Application>()
        buildWallet(app, server)
        // Called before the screen is built.
        pauseFrames(app)
        // What the PIN splash stores from the settings request.
        AppConfig.wallet = Gson().fromJson(SETTINGS, WalletSettings::class.java)

        // Opened directly, as the home's history button would open it.
        val screen = Robolectric.buildActivity(TransactionsScreen::class.java).setup().get()
        // The list arrives by its own request, so the test waits for the title before asserting.
        idleUntil("\"Top-up by card\" on screen") { "Top-up by card" in screenTexts(screen.window.decorView) }

        assertTrue(screenTexts(screen.window.decorView).toString(), "Top-up by card" in screenTexts(screen.window.decorView))
        // A zero timeout reads the first recorded request without waiting, and that request must
        // be the activities one.
        val request = server.takeRequest(0, TimeUnit.SECONDS)!!
        assertEquals("$API/activities/ext/all", request.path)
        // The country code comes from the settings stored in AppConfig above.
        assertTrue(request.body.readUtf8().contains("\"countryCode\":\"DZA\""))
    }
}
