/*
 * A callable composable that renders the send-credit top bar and forwards the back callback to it.
 */
package com.melrivo.wallet.ui.sendcredit

import androidx.compose.runtime.Composable

class SendCreditContent(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        SendCreditTopBar(onBack)
    }
}
