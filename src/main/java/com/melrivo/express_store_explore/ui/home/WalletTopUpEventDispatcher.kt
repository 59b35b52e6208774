/*
 * Runs the action stored under "walletTopUpEvent" and ignores the context; a missing key does
 * nothing.
 */
package com.melrivo.express_store_explore.ui.home

import android.content.Context

class WalletTopUpEventDispatcher(private val events: Map<String, () -> Unit>) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        events["walletTopUpEvent"]?.invoke()
    }
}
