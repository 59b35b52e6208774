/*
 * Checks the transfer flow for a number with no wallet: after the by-phone lookup is asked for,
 * the error is shown, and tapping its invitation must start a share chooser that wraps an
 * ACTION_SEND with text.
 */
package com.lantevex.yassirfinancialservices

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The transfer's error screen: a number whose owner has no wallet shows that error, with an invitation to share. */
@RunWith(RobolectricTestRunner::class)
class P2PNotWalletUserTest {
    private lateinit var backend: WalletServer

    @After
    fun tearDown() = backend.server.shutdown()

    @Test
    fun aNumberWithoutAWalletIsOfferedAnInvitation() {
        backend = customerBackend()
        val wallet = loggedInCustomer(backend)
        wallet.tap("Send")
        wallet.tap("Send to a new number")
        wallet.typeInto("Enter the phone number of the person you want to send money to.", "0661234567")
        wallet.tap("Next")
        // The error and its invitation are one text joined by a no-break space, so tapping that
        // text taps the invitation.
        val notAWalletUser = "This number has no Melrivo wallet yet.\u00A0Invite them"
        wallet.waitFor(notAWalletUser)
        assertTrue(backend.requests.toString(), backend.asked("GET /users/by-phone"))
        wallet.tap(notAWalletUser)
        var chooser: Intent? = null
        wallet.idleShown("the share chooser started") {
            // Drains every started activity until a chooser turns up, because other starts may be
            // queued before it; the sequence ends when nextStartedActivity gives null.
            chooser = generateSequence { shadowOf(wallet).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        assertNotNull("no share sheet started", chooser)
        // The chooser carries the actual share intent in EXTRA_INTENT.
        val invitation = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(invitation.toString(), invitation.action == Intent.ACTION_SEND && invitation.getStringExtra(Intent.EXTRA_TEXT) != null)
    }
}
