/*
 * Opens the splash screen and then a wallet-mode web payment when a link's path starts with
 * payment.
 */
package com.melrivo.wallet

import android.app.Activity
import android.net.Uri
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.models.PaymentSession

class WavePaymentHandler {

    fun handleWalletLink(parent: Activity, link: Uri) {
        // The path prefix check (after the path's leading slash) ignores case. A null path counts as
        // not a payment link.
        if (isPaymentLink(link)) {
            MelrivoModule.launchSplash(parent)

            val actionId = getActionId(link)
            paymentInstance.openWebViewPayment(
                parent, PaymentSession(mode = PaymentMode.WALLET, redirectionUrl = "https://pay.example", actionID = actionId)
            )
        }
    }

    /**
     * Returns the actionID query value, or none when the link has no actionID; for ?actionID=42 it
     * is 42.
     */
    private fun getActionId(uri: Uri) = uri.queryParameterNames?.find { it == "actionID" }?.let { queryParameter ->
        uri.getQueryParameter(queryParameter)
    } ?: "none"

    private fun isPaymentLink(uri: Uri) = uri.path?.removePrefix("/")?.startsWith("payment", true) ?: false

    /**
     * Fetched from MelrivoPay on each use rather than stored.
     */
    private val paymentInstance
        get() = MelrivoPay.getInstance()
}
