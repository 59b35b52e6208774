package com.lantevex.yassirfinancialservices.module.ui

import android.content.Context
import android.content.Intent
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.lantevex.yassirfinancialservices.module.ui.internal.toDeepLinkUri
import com.lantevex.yassirfinancialservices.module.ui.internal.toDomainUserRole
import java.util.Locale

/**
 * Fluent builder to configure the intent that opens [MelrivoWalletActivity].
 */
class MelrivoWalletIntentBuilder {

    private var walletFlowType: WalletFlowType = WalletDefaults.defaultWalletFlowType
    private var locale: Locale = Locale.getDefault()
    private var darkModeEnabled: Boolean = false

    /**
     * Sets the wallet flow type.
     */
    fun setWalletFlowType(walletFlowType: WalletFlowType) = apply {
        this.walletFlowType = walletFlowType
    }

    fun setLocale(locale: Locale) = apply { this.locale = locale }

    /**
     * Builds the ready-to-launch intent.
     */
    fun buildIntent(context: Context): Intent = Intent(context, MelrivoWalletActivity::class.java).apply {
        // The deep-link extra is omitted when toDeepLinkUri yields null, so any reader must treat
        // it as optional.
        walletFlowType.toDeepLinkUri()?.let { uri ->
            putExtra(EXTRA_WALLET_DEEPLINK, uri)
        }
        // Keys and value types must match readArguments exactly, or the activity silently falls
        // back to its defaults.
        putExtra("locale", locale)
        // This stores the domain FlowType rather than WalletFlowType, because the activity casts
        // the extra to FlowType.
        putExtra("flowType", walletFlowType.toDomainUserRole())
        putExtra("darkModeEnabled", darkModeEnabled)
    }

    /**
     * Starts [MelrivoWalletActivity] with the built intent.
     */
    fun launch(context: Context) {
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which this intent does not set.
        context.startActivity(buildIntent(context))
    }

    private companion object {
        /** Extra string for [MelrivoWalletActivity] deep-link entry routing. */
        const val EXTRA_WALLET_DEEPLINK = "melrivo_wallet_deeplink"
    }
}
