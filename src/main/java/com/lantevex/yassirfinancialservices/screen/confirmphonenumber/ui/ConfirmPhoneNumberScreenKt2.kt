/*
 * Runs the confirm-phone-number step for both onboarding and forgot-PIN, chosen by the forgotPin
 * flag. The view model comes from the composition-local factory. On each lifecycle start a screen
 * view is tracked, and the phone number is requested once per view model. Navigation events from
 * eventFlow go to the nav controller. The collected state selects a spinner, the number content,
 * or an error screen whose retry fetches again. The flag also decides the exit action (pop back,
 * or the local exit handler) and the next destination.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter.ConfirmPhoneNumberState
import com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter.ConfirmPhoneNumberViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.localExitHandling
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
internal fun ConfirmPhoneNumberScreen(forgotPin: Boolean = false) {
  val navController = LocalNavController.current
  val exitRequest = localExitHandling.current
  val viewModel: ConfirmPhoneNumberViewModel = viewModel(factory = LocalViewModelFactory.current)
  val stateHolder = viewModel.state.collectAsStateWithLifecycle()

  // trackByRole takes one event builder per role, customer first and agent second (passed
  // positionally), both built from the same analytics screen.
  OnLifecycleEvent(
    onStart = {
      val screen = analyticsScreenFor(forgotPin)
      viewModel.trackByRole(
        onCustomer = { AnalyticsProcessor.CustomerScreenView(screen) },
        { AnalyticsProcessor.AgentScreenView(screen) },
      )
    }
  )

  // Keyed on the view model, so recomposition does not repeat the fetch; later fetches come only
  // from the error screen's retry.
  LaunchedEffect(viewModel) { viewModel.getPhoneNumber() }

  // Instant navigation events bypass the state below and are handed straight to navigateToInstant.
  viewModel.eventFlow.collectAsEffectWithLifecycle { instant -> navController.navigateToInstant(instant) }

  // Loading is matched by equality, Success and Failure by type.
  when (val screenState = stateHolder.currentState()) {
    ConfirmPhoneNumberState.Loading -> FullWidthProgressSpinnerContent()
    is ConfirmPhoneNumberState.Success ->
      ConfirmPhoneNumberContent(
        countryCode = screenState.phone.parts.countryCode,
        nationalNumber = screenState.phone.parts.nationalNumber,
        isForgotPinFlow = forgotPin,
        onExitRequest = {
          if (forgotPin) navController.popBackStack() else exitRequest()
        },
        onNextClick = {
          if (forgotPin) {
            // Forgot-PIN continues to OTP, popping the stack up to Login so the screens above it
            // are dropped.
            navController.navigateTo(Destination.Otp.toDirection()) {
              popUpTo(Destination.Login)
            }
          } else {
            // Onboarding continues to ConfirmName with popUpAll, unlike the forgot-PIN path, which
            // pops only as far as Login.
            navController.navigateTo(Destination.ConfirmName.toDirection()) { popUpAll() }
          }
        },
      )
    is ConfirmPhoneNumberState.Failure ->
      showErrorScreen(onRetry = { viewModel.getPhoneNumber() }, uiError = screenState.error)
  }
}

/**
 * The same screen is reported under two analytics names, depending on the flow.
 */
private fun analyticsScreenFor(forgotPin: Boolean): AnalyticsScreen =
  if (forgotPin) AnalyticsScreen.FORGOT_PIN_CONFIRM_NUMBER
  else AnalyticsScreen.ONBOARDING_PHONE_NUMBER

/**
 * Reading value during composition subscribes this composable, so the when above runs again on
 * each state change.
 */
private fun State<ConfirmPhoneNumberState>.currentState() = value
