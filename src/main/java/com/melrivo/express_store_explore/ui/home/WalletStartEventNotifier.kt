/*
 * Runs the action stored under "walletStartEvent" and ignores the context; a missing key does
 * nothing.
 */
package com.melrivo.express_store_explore.ui.home

import android.content.Context

class WalletStartEventNotifier(private val events: Map<String, () -> Unit>) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        events["walletStartEvent"]?.invoke()
    }
}
