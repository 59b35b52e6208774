package com.lantevex.yassirfinancialservices.domain.epayment.data.implementation

import android.content.Context
import com.melrivo.payment.MelrivoPay
import okhttp3.OkHttpClient

/**
 * The wallet's handle on the payment SDK. The host app builds MelrivoPay at its start; when it has
 * not, initialize() builds it with the wallet's client and e-payment base URL.
 */
class MelrivoPayProvider(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    val baseUrl: String,
) {
    fun initialize() {
        if (runCatching { MelrivoPay.getInstance() }.isFailure) {
            MelrivoPay.Builder(context).baseUrl(baseUrl).okHttpClient(okHttpClient).build()
        }
    }

    fun melrivoPay(): MelrivoPay = MelrivoPay.getInstance()
}
