/*
 * Opens the referral activity with a token and the base URL stored in this shared object, so
 * initBaseUrl must run before start.
 */
package com.melrivo.referral

import android.content.Context
import android.content.Intent

object MelrivoReferral {
    private const val EXTRA_TOKEN = "token"
    private const val EXTRA_BASE_URL = "baseUrl"
    private var baseUrl: String? = null

    fun initBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl;
    }

    fun start(context: Context, token: String) {
        // Checked on every call, so start throws until initBaseUrl has set a value.
        if (baseUrl == null) throw RuntimeException("Your need to specify the base url by calling initBaseUrl method")
        context.startActivity(Intent(context, MelrivoReferralReactActivity::class.java).apply {
            putExtra(EXTRA_TOKEN, token)
            putExtra(EXTRA_BASE_URL, baseUrl)
        })
    }
}
