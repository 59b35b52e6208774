/*
 * Renders the report-issue screen from a ViewModel's state and turns the ViewModel's one-shot
 * effects into navigation. The ViewModel is built by the saved-state factory taken from a
 * composition local, and its screenState flow picks between the form, an error screen with retry,
 * or a spinner. On the lifecycle's create event, a screen-view analytics event is tracked for the
 * current role. On first composition, transaction and user details are refetched only when the nav
 * controller reports a pending refresh.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.reportissue.model.ReportIssueUiModel
import com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssueEffect
import com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssueViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.consumeRefresh
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun ReportIssueScreen() {
  val navController = LocalNavController.current
  val factory = LocalSavedStateViewModelFactory.current
  // The initializer runs only when no ReportIssueViewModel exists yet for this owner, so
  // recompositions reuse the same instance and its SavedStateHandle.
  val screenViewModel = viewModel {
    factory.create(
      ReportIssueViewModel::class.java,
      createSavedStateHandle()
    )
  }
  // Collection pauses while the lifecycle is below STARTED, so the when below shows the last
  // emitted state on return.
  val state: State<UiState<ReportIssueUiModel>> = screenViewModel.screenState.collectAsStateWithLifecycle()

  // Screen view analytics are registered on the lifecycle's create event, not on each
  // recomposition.
  OnLifecycleEvent(
    onCreate = {
      screenViewModel.trackByRole(
        { AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.SUPPORT_REPORT_ISSUE) },
        { AnalyticsProcessor.AgentScreenView(AnalyticsScreen.SUPPORT_REPORT_ISSUE) }
      )
    }
  )

  // Keyed on Unit, this runs once per entry into composition; both fetches are skipped unless
  // consumeRefresh() returns true.
  LaunchedEffect(Unit) {
    if (navController.consumeRefresh()) {
      screenViewModel.fetchTransactionDetails()
      screenViewModel.fetchUserDetails()
    }
  }


  // Each effect is handled once as it arrives; WalletLocked forwards its until value to the
  // instant navigation.
  screenViewModel.eventFlow.collectAsEffectWithLifecycle { event ->
    when (event) {
      is ReportIssueEffect.WalletLocked -> navController.navigateToInstant(event.until)
      ReportIssueEffect.Unauthorized -> navController.popBackStackWithRefresh()

      ReportIssueEffect.GoToReportIssueConfirmationScreen -> {
        // Popping ReportIssue inclusively removes the form from the back stack, so going back from
        // confirmation does not reopen it.
        navController.navigateTo(
          direction = Destination.ReportIssueConfirmation.toDirection(),
          navigateOptions = {
            popUpTo(Destination.ReportIssue, true)
          }
        )
      }
    }
  }

  when (val uiState = state.value) {
    is UiState.Success -> {
      ReportIssueContent(
        reportIssue = uiState.value,
        onBackClick = { navController.popBackStack() },
        onResetError = screenViewModel::clearFormError,
        onEmailValueChange = screenViewModel::onEmailChange,
        onDescriptionValueChange = screenViewModel::onDescriptionChange,
        onSubmitReportClick = screenViewModel::onSubmitReportClick
      )
    }

    is UiState.Failure -> {
      // Retry hands control back to the ViewModel, which reloads whatever failed.
      showErrorScreen(
        onRetry = screenViewModel::retryFailedLoads,
        uiError = uiState.error,
      )
    }

    UiState.Loading -> {
        FullWidthProgressSpinnerContent()
    }
  }
}
