/*
 * Hosts the wallet Compose UI. onCreate injects dependencies and initializes the payment provider.
 * It then reads flow type, locale and dark mode from the launching intent, makes the window
 * edge-to-edge and sets WalletScreen as content. Exit and logout requests from the UI both finish
 * the activity. The loggedOut flag is set only by the logout path, and onDestroy checks it so that
 * a logout fires the error callback instead of the success callback.
 */
package com.lantevex.yassirfinancialservices.module.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.lantevex.yassirfinancialservices.di.injector.WalletInjector
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.model.SessionHolder
import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayProvider
import com.lantevex.yassirfinancialservices.module.MelrivoWalletSdk
import com.lantevex.yassirfinancialservices.module.ui.internal.WalletScreen
import java.util.Locale
import javax.inject.Inject

/**
 * Hosting activity for [WalletScreen].
 * Consumers should launch it via [MelrivoWalletIntentBuilder].
 */
class MelrivoWalletActivity : FragmentActivity() {

    @Inject
    lateinit var melrivoPayWrapper: MelrivoPayProvider

    /**
     * Stays false unless the logout callback runs; once true, onDestroy skips the success
     * callback.
     */
    private var loggedOut = false

    fun readArguments(): Triple<FlowType, Locale, Boolean> {
        // A missing extras bundle, a missing key or a value of another type falls back to the
        // defaults; for example, an intent with no extras yields WalletDefaults.defaultFlowType
        // and the device locale.
        val flowType = (intent.extras?.getSerializable("flowType") as? FlowType)
            ?: WalletDefaults.defaultFlowType
        val locale = (intent.extras?.getSerializable("locale") as? Locale)
            ?: Locale.getDefault()
        // getBoolean already returns false for an absent key, so the elvis fallback only matters
        // when the intent has no extras at all.
        val darkMode = intent.extras?.getBoolean("darkModeEnabled") ?: false

        return Triple(flowType, locale, darkMode)
    }

    fun configureWindow() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    fun showWallet(flowType: FlowType, locale: Locale, darkMode: Boolean) {
        setContent {
            WalletScreen(
                activity = this,
                onExitRequest = { finish() },
                onLogoutRequest = {
                    loggedOut = true
                    finish()
                    MelrivoWalletSdk.onErrorCallback?.invoke()
                },
                flowType = flowType,
                locale = locale,
                darkMode = darkMode,
            )
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // Injection must run first: melrivoPayWrapper is lateinit, so reading it on the next line
        // before inject() would throw.
        WalletInjector.component.inject(this)
        melrivoPayWrapper.initialize()
        super.onCreate(savedInstanceState)

        val (flowType, locale, darkMode) = readArguments()
        configureWindow()
        showWallet(flowType, locale, darkMode)
        SessionHolder.token = this.application.packageName
    }

    override fun onDestroy() {
        // Only a real finish that was not a logout reports success; a configuration change or a
        // logout does not.
        super.onDestroy()
        if (isFinishing && !loggedOut) {
            MelrivoWalletSdk.onSuccessCallback?.invoke()
        }
    }
}
