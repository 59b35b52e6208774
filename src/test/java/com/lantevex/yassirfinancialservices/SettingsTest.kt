package com.lantevex.yassirfinancialservices

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 63: the settings from the home's avatar, security, and a PIN change behind the current PIN. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun thePinIsChangedAfterTheCurrentOneIsChecked() {
        backend = customerBackend("PUT /users/validate-pin" to "{}", "PUT /users/pin" to "{}")
        val wallet = loggedInCustomer(backend)
        wallet.tap("A")
        wallet.tap("Settings security")
        wallet.tap("Settings security change pin")
        wallet.waitFor("Change pin current")
        wallet.typeCode("1397")
        wallet.waitFor("Change pin new")
        wallet.typeCode("2468")
        wallet.waitFor("Change pin confirm new")
        wallet.typeCode("2468")
        wallet.waitFor("Change pin changed successfully")
        assertTrue(backend.bodies["PUT /users/validate-pin"].orEmpty(), backend.bodies["PUT /users/validate-pin"].orEmpty().contains("1397"))
        assertTrue(backend.bodies["PUT /users/pin"].orEmpty(), backend.bodies["PUT /users/pin"].orEmpty().contains("2468"))
    }
}
