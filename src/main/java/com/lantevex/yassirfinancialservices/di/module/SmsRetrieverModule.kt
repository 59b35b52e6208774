/*
 * Hands the graph a Play services SMS Retriever client for the given context.
 */
package com.lantevex.yassirfinancialservices.di.module

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient

object SmsRetrieverModule {
    fun provideSmsRetrieverClient(context: Context): SmsRetrieverClient = SmsRetriever.getClient(context)
}
