/*
 * Opens the wallet splash with the send widget action, doing nothing when the MelrivoExpress
 * instance has no wallet.
 */
package com.melrivo.express.ui

import com.melrivo.express.MelrivoExpress

internal class WalletSendAction(
    private val activity: MelrivoExpressActivity,
) : () -> Unit {
    override fun invoke() {
        MelrivoExpress.getInstance().wallet?.openSplashWithAction(
            context = activity,
            action = "widget_send",
        )
    }
}
