package com.lantevex.yassirfinancialservices

import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 58: a customer with a wallet logs in with the PIN and lands on the home with its balance and shortcuts. */
@RunWith(RobolectricTestRunner::class)
class CustomerHomeTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun loggingInShowsTheHome() {
        backend = WalletServer(mapOf(
            "GET /market-config" to MARKET_CONFIG,
            "GET /users/onboarding/details" to onboardingDetails(hasWallet = true),
            "POST /log-in" to """{"access_token":"access","refresh_token":"refresh"}""",
            "GET /users/details" to USER,
            "GET /users/wallet" to """{"balance":150000,"currency":"DZD","owner":$USER}""",
        ))
        val wallet = launchWallet(backend, WalletFlowType.Customer)
        wallet.waitFor("Login forgot pin")
        wallet.typeCode("1397")
        wallet.waitFor("Home transactions title")
        assertTrue(backend.bodies["POST /log-in"].orEmpty().contains("\"pin\":\"1397\""))
        assertTrue(wallet.texts().toString(), wallet.texts().containsAll(listOf("Home send", "Home top up")))
        assertTrue(backend.asked("GET /users/wallet"))
    }
}

const val USER = """{"id":"u1","first_name":"Amel","last_name":"Benali",
    "phone_number":{"prefix":"213","number":"550123456"},"country":"DZ"}"""
