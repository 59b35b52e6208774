/*
 * Builds the wallet's root composable: it reads the nav controller, payment client and view-model
 * factory from composition locals and creates the wallet view model. Wallet state flows in to
 * choose whether a market config is provided, while one-off wallet actions flow out through
 * handleEvent to navigation or to the payment client. The view model owns the inactivity timer and
 * is fed from two sources: the lifecycle effect and gestures reported by the nav host. Touches on
 * authorized screens restart the timer, and touches on public screens cancel it.
 */
package com.lantevex.yassirfinancialservices.module.ui.internal

import com.lantevex.yassirfinancialservices.ui.config.market.marketConfig
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.melrivo.payment.MelrivoPay
import com.lantevex.yassirfinancialservices.domain.user.model.AppLifecycleState
import com.lantevex.yassirfinancialservices.domain.user.model.LoginAction
import com.lantevex.yassirfinancialservices.module.presenter.WalletAction
import com.lantevex.yassirfinancialservices.module.presenter.MelrivoWalletState
import com.lantevex.yassirfinancialservices.module.presenter.MelrivoWalletViewModel
import com.lantevex.yassirfinancialservices.ui.config.locale.LocalLocale
import com.lantevex.yassirfinancialservices.ui.config.market.LocalMarketConfig
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.HandleDeepLinks
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.payment.LocalPaymentClient
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

/**
 * **Internal** (not part of the public API)
 *
 * The wallet root content: wires deep links, the inactivity timeout, the locale and the
 * wallet actions, then shows the nav host (inside [LocalMarketConfig] once a market config exists).
 */
internal object AppRootContent {

    @Composable
    fun Content() {
        val navController: NavHostController = LocalNavController.current
        val melrivoPay = LocalPaymentClient.current
        val factory = LocalViewModelFactory.current
        // viewModel() with this factory scopes the instance to the current ViewModelStoreOwner, so
        // recompositions reuse the same view model.
        val viewModel: MelrivoWalletViewModel = viewModel(factory = factory)

        val walletState = viewModel.walletState.collectAsStateWithLifecycle()
        // Reading the state here subscribes Content to it, so each new wallet state recomposes
        // this function. A null market config selects the branch without LocalMarketConfig.
        val marketConfig = walletState.unwrapState().marketConfig

        HandleDeepLinks()
        InactivityTimeoutEffect(
            onInactivityReset = viewModel::restartInactivityTimer,
        )

        // This sits in the composable body, not in an effect, so it runs again on every
        // recomposition with the locale current at that time.
        viewModel.setLocale(LocalLocale.current)

        viewModel.actions.collectAsEffectWithLifecycle { event ->
            handleEvent(
                event = event,
                navController = navController,
                melrivoPay = melrivoPay,
            )
        }

        // Both branches pass the same gesture callbacks; they differ only in whether
        // LocalMarketConfig is overridden.
        if (marketConfig != null) {
            CompositionLocalProvider(
                LocalMarketConfig provides marketConfig,
            ) {
                AppNavHost(
                    onAuthorizedGesture = {
                        viewModel.restartInactivityTimer(AppLifecycleState.FOREGROUND)
                    },
                    onPublicGesture = {
                        viewModel.cancelInactivityTimer()
                    },
                    navController = navController
                )
            }
        } else {
            AppNavHost(
                onAuthorizedGesture = {
                    viewModel.restartInactivityTimer(AppLifecycleState.FOREGROUND)
                },
                onPublicGesture = {
                    viewModel.cancelInactivityTimer()
                },
                navController = navController
            )
        }

    }

    /**
     * Reading value inside composition is what registers the subscription to walletState.
     */
    private fun State<MelrivoWalletState>.unwrapState(): MelrivoWalletState = value

    private fun handleEvent(
        event: WalletAction,
        navController: NavHostController,
        melrivoPay: MelrivoPay,
    ) {
        when (event) {
            is WalletAction.HandleAppStatus -> {
                navController.navigateByStatus(event.state)
            }
            WalletAction.GoToLoginScreen -> {
                // runCatching drops any failure from dismissing sheets, so the login navigation
                // below still runs.
                runCatching { melrivoPay.dismissAllSheets() }
                // singleTop keeps a second Login from being pushed when Login is already on top.
                navController.navigateTo(
                    direction = Destination.Login.toDirection(
                        actionOnSuccessfulLogin = LoginAction.POP_BACK_STACK
                    ),
                ) { singleTop() }
            }
        }
    }

}
