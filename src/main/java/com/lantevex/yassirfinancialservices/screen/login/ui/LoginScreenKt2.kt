/*
 * Shows the login screen and sends the user on after a PIN login. It collects a loading state and
 * a PIN form state from LoginViewModel and shows a spinner, an error screen with retry, or the PIN
 * form. One-off login events from the view model drive navigation: success applies the given
 * LoginAction, and a locked wallet goes to the lock screen. Back is intercepted only for the
 * pop-back actions once the user name has loaded.
 */
package com.lantevex.yassirfinancialservices.screen.login.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.user.model.LoginAction
import com.lantevex.yassirfinancialservices.screen.login.presenter.LoginState
import com.lantevex.yassirfinancialservices.screen.login.presenter.LoginViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.resolveText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.activity.LocalActivity
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.NavigateOptions
import com.lantevex.yassirfinancialservices.ui.navigation.utils.localExitHandling
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.handleActivityIntent
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

@Composable
internal fun LoginScreen(isEnabled: Boolean, actionOnSuccessfulLogin: LoginAction) {
    val exitRequest = localExitHandling.current
    val activity = LocalActivity.current
    val navController = LocalNavController.current
    val viewModel = viewModel<LoginViewModel>(factory = LocalViewModelFactory.current)
    // Both flows are collected with the lifecycle-aware collector, and the Pair is destructured
    // into two State holders that are read further down.
    val (uiState, uiForm) = with(viewModel) {
        Pair(
            first = loadingStateFlow.collectAsStateWithLifecycle(),
            second = pinStateFlow.collectAsStateWithLifecycle()
        )
    }
    // The customer event builder is passed first and the agent one second, so trackByRole gets
    // both variants of the same login screen view.
    OnLifecycleEvent(
        onStart = {
            viewModel.trackByRole(
                { AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.LOGIN) },
                { AnalyticsProcessor.AgentScreenView(AnalyticsScreen.LOGIN) }
            )
        }
    )

    // For example, POP_BACK_STACK while the state is still Loading gives false, so the system back
    // works as usual, and OPEN_HOME never enables it.
    val shouldShowBackButton = actionOnSuccessfulLogin.isPopBackAction()
            && uiState.value is UiState.Success

    // Back is only intercepted when login was opened on top of another screen
    BackHandler(
        enabled = shouldShowBackButton,
        onBack = remember(exitRequest) {
            { exitRequest() }
        }
    )

    // Keyed on viewModel, so the collector starts once per view model and is not restarted by
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loginEventFlow.collect { event ->
            when (event) {
                LoginState.LoginSuccess -> {
                    // The login action navigates first, and the activity intent is handled after
                    // it, on the back stack that results.
                    navController.handleLoginAction(actionOnSuccessfulLogin)
                    navController.handleActivityIntent(activity)
                }
                is LoginState.WalletLocked -> {
                    // The event's lockedUntil value is passed straight to navigateToInstant.
                    navController.navigateToInstant(event.lockedUntil)
                }
            }
        }
    }

    when (val state = uiState.value) {
        UiState.Loading -> FullWidthProgressSpinnerContent()
        is UiState.Failure -> showErrorScreen(
            onRetry = viewModel::retryFetchUserName,
            uiError = state.error
        )
        is UiState.Success -> {
            val username = state.value
            val pinState = uiForm.value
            val uiError = pinState.error
            // With no error, or an error whose message resolves to null, the hint is an empty
            // string and isError is false.
            val errorMessage = uiError?.message?.resolveText() ?: ""

            LoginForm(
                enabled = isEnabled,
                userFirstName = username,
                readOnly = !pinState.inputEnabled,
                isError = uiError != null,
                hint = AnnotatedString(errorMessage),
                onForgotPinClicked = { viewModel.navigateOnClick(navController) },
                onBackRequest = exitRequest,
                pinCodeFilled = viewModel::onPinFilled,
                onResetError = viewModel::disablePinInput
            )
        }
    }
}

/**
 * Logs the forgot-PIN click for both roles before it navigates, so the event is tracked even if
 * navigation changes the screen.
 */
private fun LoginViewModel.navigateOnClick(navController: NavHostController) {
    trackByRole(
        { AnalyticsProcessor.CustomerForgotPinClick },
        { AnalyticsProcessor.AgentForgotPinClick }
    )
    // The forgot-PIN flow lets the user leave the reset flow and return to this screen.
    navController.navigateTo(Destination.ConfirmPhoneNumber.toDirection(isForgotPinFlow = true))
}

private fun NavHostController.handleLoginAction(action: LoginAction){
    when (action) {
        // singleTop keeps a second Home copy from being stacked when Home is already on top.
        LoginAction.OPEN_HOME -> navigateTo(
            direction = Destination.Home.toDirection(),
            navigateOptions = { singleTop() }
        )

        LoginAction.POP_BACK_STACK -> popBackStack()
        // Unlike the plain pop above, this pop asks the previous screen to refresh.
        LoginAction.POP_BACK_STACK_WITH_REFRESHING_PREVIOUS_SCREEN -> popBackStackWithRefresh()
    }
}

/**
 * True only for the two pop-back actions, and false for OPEN_HOME.
 */
private fun LoginAction.isPopBackAction(): Boolean {
    return this == LoginAction.POP_BACK_STACK_WITH_REFRESHING_PREVIOUS_SCREEN || this == LoginAction.POP_BACK_STACK
}
