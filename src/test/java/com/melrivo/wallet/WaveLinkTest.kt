package com.melrivo.wallet

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.wallet.ui.SplashPinActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Wave payment links (host "wallet"), handed to the wallet facade as a LinkHandler. */
@RunWith(RobolectricTestRunner::class)
class WaveLinkTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun paymentLinkOpensTheSplashThenTheWebPaymentWithItsAction() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val handler = MelrivoModule.getInstance()
        // The facade claims exactly one host, "wallet".
        assertEquals(listOf("wallet"), handler.supportedHosts)

        // handleLink suspends, so runBlocking makes it finish before the checks.
        runBlocking { handler.handleLink(host, Uri.parse("melrivo://wallet/payment?actionID=42")) }

        // Robolectric hands back the last started first: the splash, then the web payment over it.
        val started = listOf(shadowOf(host).nextStartedActivity, shadowOf(host).nextStartedActivity)
        // Popped in reverse start order: the web payment was started last, over the splash.
        assertEquals(
            listOf(WebViewPaymentActivity::class.java.name, SplashPinActivity::class.java.name),
            started.map { it.component?.className }
        )
        // The actionID query value reaches the payment session as the string "42".
        assertEquals("42", MelrivoPay.getInstance().paymentSession?.actionID)
        assertEquals(PaymentMode.WALLET, MelrivoPay.getInstance().paymentSession?.mode)
    }

    @Test
    fun otherWalletLinksOpenNothing() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        runBlocking { MelrivoModule.getInstance().handleLink(host, Uri.parse("melrivo://wallet/home")) }
        // The path "home" is not a payment, so no activity is started.
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
