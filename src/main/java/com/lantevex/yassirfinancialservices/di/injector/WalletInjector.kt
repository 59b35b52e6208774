package com.lantevex.yassirfinancialservices.di.injector

import com.lantevex.yassirfinancialservices.di.component.WalletComponent

/**
 * Holds the wallet's object graph once MelrivoWalletSdk.init has built it; the activity and the
 * wallet screen read it from here.
 */
object WalletInjector {
    lateinit var component: WalletComponent

    val isInitialized: Boolean
        get() = ::component.isInitialized
}
