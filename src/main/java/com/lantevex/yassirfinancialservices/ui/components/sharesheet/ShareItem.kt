/*
 * Shareable content that writes its MIME type and payload into a send intent; Text shares plain
 * text.
 */
package com.lantevex.yassirfinancialservices.ui.components.sharesheet

import android.content.Intent

interface ShareItem {

    @JvmInline
    value class Text(val text: String) : ShareItem {

        override fun share(intent: Intent) {
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
        }
    }

    fun share(intent: Intent)
}
