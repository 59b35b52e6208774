package com.lantevex.yassirfinancialservices

import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wallet's maintenance gate: the remote config's entry for the host app (the super-app here) puts the wallet in
 * maintenance, with the config's own message. The config is held until the login screen has settled, as a slower
 * network would answer.
 */
@RunWith(RobolectricTestRunner::class)
class WalletMaintenanceTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun theHostsMaintenanceEntryShowsItsMessage() {
        backend = customerBackend("GET /remote-config" to remoteConfig(superApp = "Maintenance"), heldUntilReleased = "GET /remote-config")
        val wallet = launchWallet(backend, WalletFlowType.Customer, superAppHost(version = "5.2.0"))
        wallet.waitFor("Forgot your PIN?")
        wallet.settle()
        backend.release()
        wallet.waitFor("Back at noon")
        assertTrue(wallet.texts().toString(), "Payments are paused for an upgrade" in wallet.texts())
    }
}
