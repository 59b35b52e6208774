package com.lantevex.yassirfinancialservices

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An agent's side: an agent without a wallet creates and confirms a PIN, and the agent wallet is created
 * with it and the host's token; agents then get the congratulations, not the home (notifications already allowed).
 */
@RunWith(RobolectricTestRunner::class)
class AgentRegistrationTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun anAgentsConfirmedPinCreatesTheAgentWallet() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        backend = WalletServer(mapOf(
            "GET /ext-agent/market-config" to MARKET_CONFIG,
            "GET /ext-agent/onboarding/details" to onboardingDetails(hasWallet = false),
            "POST /ext-agent/create-wallet" to """{"id":"u1","first_name":"Amel","last_name":"Benali","country":"DZ",
                "phone_number":{"prefix":"213","number":"550123456"},"login_token":{"access_token":"a","refresh_token":"r"}}""",
        ))
        val wallet = launchWallet(backend, WalletFlowType.Agent)
        wallet.waitFor("Create your PIN")
        wallet.typeCode("1397")
        wallet.waitFor("Confirm your new PIN")
        wallet.typeCode("1397")
        wallet.waitFor("Your wallet is ready")
        assertTrue(backend.bodies.toString(), backend.bodies["POST /ext-agent/create-wallet"].orEmpty().contains("1397"))
    }
}
