/*
 * Starts the wallet splash from the activity, skipping the call when no wallet is set.
 */
package com.melrivo.express.ui

import com.melrivo.express.MelrivoExpress

internal class WalletStartAction(
    private val activity: MelrivoExpressActivity,
) : () -> Unit {
    override fun invoke() {
        MelrivoExpress.getInstance().wallet?.startSplash(activity)
    }
}
