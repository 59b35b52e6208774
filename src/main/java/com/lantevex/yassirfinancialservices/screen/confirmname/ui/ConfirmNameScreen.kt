/*
 * Runs the name-confirmation step. It gets ConfirmNameViewModel from the shared factory, asks it
 * for the name, and renders the result as a spinner, the confirmation content, or an error screen
 * with retry. An analytics screen view is sent on every resume. Values emitted on the view model's
 * event flow are handed to navigateToInstant. The confirm callback moves to PIN code creation with
 * popUpAll.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.confirmname.presenter.ConfirmNameState
import com.lantevex.yassirfinancialservices.screen.confirmname.presenter.ConfirmNameViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination.CreatePinCode
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalBackAction
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun ConfirmNameScreen() {
    val navController = LocalNavController.current
    // The back action from the composition local is passed on as the confirmation content's exit
    // request.
    val onChange = LocalBackAction.current
    val viewModel =
        viewModel<ConfirmNameViewModel>(
            factory = LocalViewModelFactory.current
        )
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Tracking happens on resume, not once, so each return to this screen logs another view.
    OnLifecycleEvent(
        onResume = {
            viewModel.track(event = AnalyticsProcessor.CustomerScreenView(screen = AnalyticsScreen.ONBOARDING_PERSONAL_INFO))
        }
    )

    // Keyed on viewModel, so getName runs once per view model instance and not on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.getName()
    }

    viewModel.eventFlow.collectAsEffectWithLifecycle { date ->
        navController.navigateToInstant(instant = date)
    }

    when (val currentState = state) {
        ConfirmNameState.Loading -> {
            // Loading
            FullWidthProgressSpinnerContent()
        }

        is ConfirmNameState.Success -> {
            ConfirmNameScreen(
                name = currentState.name,
                onExitRequest = onChange
            ) {
                navController.navigateTo(CreatePinCode.toDirection()) { popUpAll() }
            }
        }

        is ConfirmNameState.Failure -> {
            // Retry calls getName again, the same call that made the first load.
            showErrorScreen(
                onRetry = viewModel::getName,
                uiError = currentState.error
            )
        }
    }
}
