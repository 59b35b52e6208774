/*
 * Sets up the wallet's Compose environment and renders the hosted content inside it. The color
 * palette is picked from darkMode, painted as a full-screen background and passed to the theme.
 * Composition locals hand every composable below the activity, view-model factories, exit and
 * logout callbacks, flow type, locale, analytics tracker and payment client, most of them taken
 * from WalletInjector's component. When no locale is passed, the first locale of the current
 * configuration is used.
 */
package com.lantevex.yassirfinancialservices.module.ui.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.FragmentActivity
import com.lantevex.yassirfinancialservices.di.injector.WalletInjector
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.ui.config.locale.LocalLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.theme.dark.appColorsDark
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.theme.light.appColorsLight
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.ProvideTheme
import com.lantevex.yassirfinancialservices.ui.navigation.activity.LocalActivity
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.flowtype.LocalFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.utils.localExitHandling
import com.lantevex.yassirfinancialservices.ui.navigation.utils.localLogoutHandling
import com.lantevex.yassirfinancialservices.ui.payment.LocalPaymentClient
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import java.util.Locale

/**
 * Entry point to the wallet module that provides theme and viewmodel dependencies.
 */
@Composable
internal fun WalletScreen(
    activity: FragmentActivity,
    onExitRequest: () -> Unit,
    onLogoutRequest: () -> Unit,
    flowType: FlowType,
    locale: Locale = LocalConfiguration.current.locales[0],
    darkMode: Boolean = false,
) {
    // The same palette object feeds both the background and ProvideTheme, so the backdrop and the
    // themed content always match the chosen mode.
    val colors = if (darkMode) appColorsDark() else appColorsLight()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.surfaceNeutralDefault),
        contentAlignment = Alignment.TopStart,
    ) {
        // Composables further down read these values through the locals instead of parameters, so
        // anything reading them must sit inside this block; exit and logout go through the
        // callbacks given by the caller.
        CompositionLocalProvider(
            LocalActivity provides activity,
            LocalViewModelFactory provides WalletInjector.component.viewModelFactory(),
            LocalSavedStateViewModelFactory provides WalletInjector.component.assistedViewModelProvider(),
            localExitHandling provides onExitRequest,
            localLogoutHandling provides onLogoutRequest,
            LocalFlowType provides flowType,
            LocalLocale provides locale,
            LocalAnalyticsLogger provides WalletInjector.component.analyticsTracker(),
            LocalPaymentClient provides WalletInjector.component.ePaymentSdk().melrivoPay()
        ) {
            ProvideTheme(colors = colors) {
                // Rendered innermost so it sees both the provided locals and the theme.
                HostComposables.lambda()
            }
        }
    }
}
