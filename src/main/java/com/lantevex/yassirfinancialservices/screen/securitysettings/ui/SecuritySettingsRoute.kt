/*
 * Builds the security settings screen from its view model and wires that screen's callbacks to
 * view model actions, analytics and navigation. State flows from the view model into
 * SecuritySettingsContent as a plain value, and user actions flow back out through the three
 * lambdas. Each analytics event is built twice, once per role, and the view model's trackByRole
 * receives both builders. The change-PIN click records its event first and only then navigates.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.melrivo.analytics.AnalyticsEventSource
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsState
import com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo

@Composable
fun SecuritySettingsRoute(viewModel: SecuritySettingsViewModel) {
    val navController = LocalNavController.current
    // The flow is collected in a lifecycle-aware way, and its current value is read during
    // composition. When the view model emits a new state, this composable recomposes with it.
    val state = viewModel.state.collectAsStateWithLifecycle().unwrapState()
    // Screen-view tracking is hooked to the onCreate callback rather than run in the composable
    // body. The body runs again on every recomposition and would send the event repeatedly.
    OnLifecycleEvent(onCreate = { viewModel.setScreenAnalytics() })
    SecuritySettingsContent(
        state = state,
        onBalanceVisibilityToggle = viewModel::toggleBalanceVisibility,
        onChangePinClick = { navController.navigateToChangePin(viewModel) },
        onBackClick = navController::popBackStack,
    )
}

private fun State<SecuritySettingsState>.unwrapState(): SecuritySettingsState = value

private fun SecuritySettingsViewModel.setScreenAnalytics() {
    // The customer and agent screen-view events differ only in their class. Both name the same
    // screen. The second lambda, passed by position, is the agent one.
    trackByRole(
        onCustomer = { createScreenViewEvent() },
        { createAgentScreenViewEvent() },
    )
}

private fun createScreenViewEvent(): AnalyticsEventSource = AnalyticsProcessor.CustomerScreenView(screen = AnalyticsScreen.SETTINGS_SECURITY_AND_PRIVACY)

private fun createAgentScreenViewEvent(): AnalyticsEventSource = AnalyticsProcessor.AgentScreenView(screen = AnalyticsScreen.SETTINGS_SECURITY_AND_PRIVACY)

private fun NavController.navigateToChangePin(viewModel: SecuritySettingsViewModel) {
    // The customer and agent change-PIN click events fill the two role slots. Tracking is set up
    // before navigateTo changes the destination.
    viewModel.trackByRole(
        onCustomer = { changePinClickEvent() },
        { agentChangePinClickEvent() },
    )
    // The change-PIN action opens PIN validation, not a change-PIN destination directly.
    navigateTo(Destination.ValidatePin.toDirection())
}

private fun changePinClickEvent(): AnalyticsEventSource = AnalyticsProcessor.CustomerChangePinClick

private fun agentChangePinClickEvent(): AnalyticsEventSource = AnalyticsProcessor.AgentChangePinClick
