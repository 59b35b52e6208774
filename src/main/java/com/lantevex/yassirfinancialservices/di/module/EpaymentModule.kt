package com.lantevex.yassirfinancialservices.di.module

import android.content.Context
import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayProvider
import okhttp3.OkHttpClient

/** Makes the wallet's handle on the payment SDK from the context, the client and the e-payment base URL. */
object EpaymentModule {
    fun interface Factory {
        fun create(context: Context, client: OkHttpClient, baseUrl: String): MelrivoPayProvider
    }

    @JvmField
    val factory = Factory(::MelrivoPayProvider)
}
