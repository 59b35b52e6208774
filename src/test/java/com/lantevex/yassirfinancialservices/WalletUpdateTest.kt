/*
 * Serves a remote config whose super-app entry asks for Update with a minimum of 5.10, to a host
 * reporting 5.9.3. The config's answer is held until the login screen has settled. The test then
 * checks that Update now opens the store listing.
 */
package com.lantevex.yassirfinancialservices

import android.content.Intent
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The wallet's update gate: a host older than its remote config entry's minimum version must update, from its store
 * listing.
 */
@RunWith(RobolectricTestRunner::class)
class WalletUpdateTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun anOlderHostMustUpdateFromItsStoreListing() {
        backend = customerBackend("GET /remote-config" to remoteConfig(superApp = "Update", minHostVersion = "5.10"),
            heldUntilReleased = "GET /remote-config")
        // 5.9.3 counts as older than 5.10 only when the parts compare as numbers (9 < 10). As
        // plain strings, "5.9.3" would sort after "5.10".
        val wallet = launchWallet(backend, WalletFlowType.Customer, superAppHost(version = "5.9.3"))
        wallet.waitFor("Forgot your PIN?")
        wallet.settle()
        backend.release()
        wallet.tap("Update now")
        // Drains the started intents in order until the first ACTION_VIEW, passing over any other
        // activity started on the way. The result is null if none is found.
        val store = generateSequence { shadowOf(wallet).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals("market://details?id=com.lantevex.melrivo_rider", store?.dataString)
    }
}
