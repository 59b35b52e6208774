/*
 * Hosts the agent home screen. It gets AgentHomeViewModel from the factory supplied by composition
 * and collects its home data and load state with lifecycle awareness. From the load state it
 * chooses between an error screen and AgentHome. Data loads once when the effect starts, and again
 * each time sheetClosedOnHomeFlow emits on the nav controller. One-shot wallet events from
 * eventFlow are turned into navigation by handleHomeEvent, and a screen-view analytics event is
 * tracked through OnLifecycleEvent's onStart.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.agent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.home.presenter.agent.AgentHomeState
import com.lantevex.yassirfinancialservices.screen.home.presenter.agent.AgentHomeViewModel
import com.lantevex.yassirfinancialservices.screen.home.presenter.agent.AgentWalletState
import com.lantevex.yassirfinancialservices.screen.home.ui.sheetClosedOnHomeFlow
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun AgentHomeScreen(
) {
    val navController = LocalNavController.current

    val agentHomeViewModel: AgentHomeViewModel = viewModel(factory = LocalViewModelFactory.current)

    val homeState by agentHomeViewModel.homeStateFlow.collectAsStateWithLifecycle()
    val screenState by agentHomeViewModel.loadStateFlow.collectAsStateWithLifecycle()

    OnLifecycleEvent(onStart = agentHomeViewModel::logScreenView)

    // The effect is keyed on the view model, so the first load and the sheet-closed subscription
    // start once per view model instance and not on each recomposition. Because collect suspends
    // for as long as the effect lives, the reload listener stays active until the composable
    // leaves composition.
    LaunchedEffect(agentHomeViewModel) {
        agentHomeViewModel.loadHomeData()

        navController.sheetClosedOnHomeFlow().collect {
            agentHomeViewModel.loadHomeData()
        }
    }

    agentHomeViewModel.eventFlow.collectAsEffectWithLifecycle {
        handleHomeEvent(navController, it)
    }

    // NoInternet and Unauthorized replace the whole screen with an error view whose retry calls
    // loadHomeData again. Every other state, Loading included, renders AgentHome, and Loading only
    // sets its isLoading flag.
    when (screenState) {
        AgentHomeState.NoInternet -> showErrorScreen(
            onRetry = agentHomeViewModel::loadHomeData,
            uiError = ErrorType.NoInternetError,
        )

        AgentHomeState.Unauthorized -> showErrorScreen(
            onRetry = agentHomeViewModel::loadHomeData,
            uiError = ErrorType.GenericError,
        )

        else -> {
            AgentHome(
                isLoading = screenState == AgentHomeState.Loading,
                userName = homeState.name,
                balance = homeState.balance,
                isBalanceVisible = homeState.balanceRevealed,
                transactions = homeState.transactions,
                onBalanceVisibilityClick = agentHomeViewModel::toggleBalanceVisibility
            )
        }
    }
}

private fun AgentHomeViewModel.logScreenView() {
    track(AnalyticsProcessor.AgentScreenView(AnalyticsScreen.HOME))
}

/**
 * WalletLocked navigates using the event's until value, and Unauthorized pops the back stack with
 * a refresh.
 */
private fun handleHomeEvent(navController: NavController, event: AgentWalletState) {
    when (event) {
        is AgentWalletState.WalletLocked -> {
            navController.navigateToInstant(event.until)
        }

        AgentWalletState.Unauthorized -> {
            navController.popBackStackWithRefresh()
        }
    }
}
