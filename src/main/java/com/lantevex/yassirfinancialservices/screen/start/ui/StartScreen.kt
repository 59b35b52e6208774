/*
 * Shows the start screen and sends the user to login, onboarding or PIN creation. StartScreen
 * reads the flow type and NavController from composition locals, passes the flow type to the view
 * model, and turns each StartEvent into a navigation call. Loading shows a spinner, and each
 * failure state shows an error screen with its own retry action.
 */
package com.lantevex.yassirfinancialservices.screen.start.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.screen.start.presenter.StartEvent
import com.lantevex.yassirfinancialservices.screen.start.presenter.StartUiState
import com.lantevex.yassirfinancialservices.screen.start.presenter.StartViewModel
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.flowtype.LocalFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
internal fun StartScreen(viewModel: StartViewModel) {
    val flowType = LocalFlowType.current
    val navController = LocalNavController.current
    val state = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Keyed on the view model, so the flow type is sent once per view-model instance; a later
    // change of LocalFlowType alone does not resend it.
    LaunchedEffect(viewModel) {
        viewModel.onFlowTypeSelected(flowType)
    }
    // Navigation is driven by the events stream, not by uiStateFlow, so the state only chooses
    // what is drawn.
    viewModel.events.collectAsEffectWithLifecycle {
        navController.handleEvent(it)
    }
    when(val uiState = state.toScreenState()) {
        StartUiState.Loading -> {
            FullWidthProgressSpinnerContent()
        }

        is StartUiState.WalletFetchingFailure -> {
            showErrorScreen(viewModel::checkIfWalletExists, uiState.error)
        }

        is StartUiState.MarketConfigUpdateFailure -> {
            // The two failure branches differ only in which view-model method is passed as the
            // retry action.
            showErrorScreen(viewModel::updateMarketConfigAndCheckWallet, uiState.error)
        }
    }
}

private fun State<StartUiState>.toScreenState() = value

private fun NavController.handleEvent(event: StartEvent) {
    // Because this when is an expression, it must cover every StartEvent, so a new event won't
    // compile until it gets a destination.
    val direction = when (event) {
        StartEvent.GoToLogin -> {
            Destination.Login.toDirection()
        }
        StartEvent.GoToOnboarding -> Destination.Carousel.toDirection()
        StartEvent.GoToCreatePinCode -> Destination.CreatePinCode.toDirection()
    }
    navigateTo(
        direction = direction,
        navigateOptions = {
            popUpAll()
        },
    )
}
