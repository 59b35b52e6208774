package com.lantevex.yassirfinancialservices.module

import android.app.Application
import com.lantevex.yassirfinancialservices.di.component.DaggerAppComponent
import com.lantevex.yassirfinancialservices.di.injector.WalletInjector
import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider
import com.lantevex.yassirfinancialservices.repository.config.datasource.RemoteConfigAddress
import com.melrivo.analytics.AnalyticsEventSource
import com.melrivo.link_handler.LinkHandler
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import okhttp3.Interceptor

/**
 * The wallet SDK's entry for the host app: init builds the wallet's object graph, the getters
 * hand on its deep links and analytics, and the callbacks hear how a wallet session ended.
 */
object MelrivoWalletSdk {
    /** Runs when the wallet activity is closed. */
    var onSuccessCallback: (() -> Unit)? = null

    /** Runs when the wallet logs the user out. */
    var onErrorCallback: (() -> Unit)? = null

    fun init(
        application: Application,
        tokenProvider: TokenProvider,
        baseUrl: String,
        configurationString: String = "",
        defaultLocale: Locale = Locale.getDefault(),
        interceptors: Set<Interceptor> = emptySet(),
        remoteConfigUrl: String = RemoteConfigAddress.DEFAULT,
    ) {
        RemoteConfigAddress.url = remoteConfigUrl
        WalletInjector.component = DaggerAppComponent.newFactory()
            .create(application, tokenProvider, baseUrl, configurationString, defaultLocale, interceptors)
    }

    fun getLinkHandler(): LinkHandler? =
        if (WalletInjector.isInitialized) WalletInjector.component.linkHandler() else null

    fun getAnalyticsEvents(): Flow<AnalyticsEventSource> =
        if (WalletInjector.isInitialized) WalletInjector.component.analyticsEvents() else emptyFlow()
}
