/*
 * Answers links for the wallet host by passing them to the payment handler; every call reports the
 * link or data as handled.
 */
package com.melrivo.wallet

import android.app.Activity
import android.net.Uri
import com.melrivo.link_handler.LinkHandler

internal class WaveLinkHandler(private val wavePaymentHandler: WavePaymentHandler) : LinkHandler {

    override val supportedHosts = listOf("wallet")

    override suspend fun handleLink(activity: Activity, uri: Uri): Boolean {
        wavePaymentHandler.handleWalletLink(activity, uri)
        return true
    }

    override suspend fun handleData(
        data: Map<String, String>
    ): Boolean {
        return true
    }
}
