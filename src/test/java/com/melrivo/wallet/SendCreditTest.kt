package com.melrivo.wallet

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.melrivo.wallet.ui.confirmsendcredit.ConfirmSendCreditViewModel
import com.melrivo.wallet.ui.confirmsendcredit.buildTransferRequest
import com.melrivo.wallet.ui.state.UiState
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Job 48: send credit, its last step: the confirmation screen's transfer, with the request the
 * screen builds, through the view model the wallet's Koin graph gives the screen.
 */
@RunWith(RobolectricTestRunner::class)
class SendCreditTest {
    private lateinit var server: MockWebServer

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun theConfirmedTransferReachesTheBackend() {
        server = walletServer(mapOf("$API/balances/ext/transfer" to """{"status":true}"""))
        val app = ApplicationProvider.getApplicationContext<Application>()
        buildWallet(app, server)

        val confirm = GlobalContext.get().get<ConfirmSendCreditViewModel>()
        confirm.transferAmount(buildTransferRequest("+213555000111", "250", "Amel", "DZD", "DZA"))
        idleUntil { confirm.transferState.value is UiState.Success }

        assertTrue(confirm.transferState.value.toString(), confirm.transferState.value is UiState.Success)
        val transfer = server.takeRequest(0, TimeUnit.SECONDS)!!
        assertEquals("$API/balances/ext/transfer", transfer.path)
        val body = transfer.body.readUtf8()
        assertTrue(body, "\"receiverPhone\":\"+213555000111\"" in body && "\"amount\":250.0" in body && "\"country\":\"DZA\"" in body)
    }

    @Test
    fun aRefusedTransferShowsTheBackendsMessage() {
        server = walletServer(emptyMap())
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = okhttp3.mockwebserver.MockResponse()
                .setResponseCode(400).setBody("""{"err":{"message":{"en":"Insufficient balance","fr":"Solde insuffisant"}}}""")
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        buildWallet(app, server)

        val confirm = GlobalContext.get().get<ConfirmSendCreditViewModel>()
        confirm.transferAmount(buildTransferRequest("+213555000111", "250", null, "DZD", "DZA"))
        idleUntil { confirm.transferState.value is UiState.Error }

        assertEquals(UiState.Error(message = "Insufficient balance"), confirm.transferState.value)
    }
}
