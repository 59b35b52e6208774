/*
 * Turns a yassirwallet URI into a WalletLink.PaymentWave when the link mentions "payment" and has
 * an actionID query parameter. Any other URI yields null. parseLink checks the scheme first, then
 * isPaymentLink, then parseActionLink.
 */
package com.lantevex.yassirfinancialservices.domain.link.usecase

import android.net.Uri
import com.lantevex.yassirfinancialservices.domain.link.model.WalletLink

class PaymentWaveLinkParser {

    private fun isPaymentLink(uri: Uri): Boolean {
        val uriAsString = uri.toString()
        if (uriAsString.contains("payment", ignoreCase = true))
            return true

        uri.path?.let { path ->
            if (path.contains("payment", ignoreCase = true))
                return true
        }

        return false
    }

    /**
     * The parameter name must match exactly, case included. For example, ?actionID=42 gives
     * PaymentWave("42"), while ?actionid=42 gives null.
     */
    private fun parseActionLink(uri: Uri): WalletLink.PaymentWave? =
        uri.queryParameterNames
            ?.firstOrNull { it.equals("actionID") }
            ?.let { actionIDParameter -> WalletLink.PaymentWave(
                uri.getQueryParameter(actionIDParameter)
            ) }
    fun parseLink(link: Uri): WalletLink? {
        if (link.scheme != "yassirwallet")
            return null

        return if (isPaymentLink(link))
            parseActionLink(link)
        else
            null
    }
}
