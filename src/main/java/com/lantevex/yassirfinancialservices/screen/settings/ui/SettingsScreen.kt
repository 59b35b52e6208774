/*
 * Shows the settings page for the user details that SettingsViewModel exposes, switching between a
 * spinner, an error screen with retry, and the loaded content. Loaded content either leaves the
 * screen once logout has succeeded or hands the user name and navigation callbacks to the
 * SettingsScreen overload. A saveable flag controls the logout confirmation dialog, whose confirm
 * button calls logoutAgent. Separately, WalletLocked effects navigate away, and a screen-view
 * analytics event is sent on every lifecycle start.
 */
package com.lantevex.yassirfinancialservices.screen.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.screen.settings.presenter.SettingsEffect
import com.lantevex.yassirfinancialservices.screen.settings.presenter.SettingsViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.dialogs.showConfirmationDialog
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalBackAction
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.R as CoreR

@Composable
internal fun SettingsScreen(viewModel: SettingsViewModel) {
    val navController = LocalNavController.current
    val goBack = LocalBackAction.current
    // Collection pauses while the lifecycle is below STARTED, so the UI reads the last value
    // rather than updating in the background.
    val uiStateWithLifecycle = viewModel.userDetailsFlow.collectAsStateWithLifecycle()
    // rememberSaveable keeps the open dialog across configuration changes; it starts closed and is
    // only set to true by the agent logout callback below.
    val showLogoutDialog = rememberSaveable { mutableStateOf(false) }
    // onStart fires on each return to the foreground, so the screen view is tracked on every
    // start, not once per composition.
    OnLifecycleEvent(
        onStart = {
            trackScreenAnalytics(viewModel)
        },
    )
    // WalletLocked is the only effect handled; it navigates immediately to the destination carried
    // in event.until.
    viewModel.eventFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is SettingsEffect.WalletLocked -> {
                navController.navigateToInstant(event.until)
            }
        }
    }
    val showDialog = showLogoutDialog.value
    if (showDialog) {
        // Dismissing clears the flag, while confirming delegates to logoutAgent, whose outcome
        // reaches this screen through the loggedOut field.
        showConfirmationDialog(
            titleRes = CoreR.string.settings_logout_confirmation_alert_title,
            confirmTextRes = CoreR.string.settings_logout_confirmation_alert_confirm_title,
            dismissTextRes = CoreR.string.settings_logout_confirmation_alert_decline_title,
            onDismissRequest = {
                showLogoutDialog.value = false
            },
            onConfirm = viewModel::logoutAgent,
        )
    }

    when (val uiState = uiStateWithLifecycle.value) {
        UiState.Loading -> {
            FullWidthProgressSpinnerContent()
        }

        is UiState.Failure -> {
            // The retry action asks the view model to refresh, which feeds a new state back
            // through userDetailsFlow.
            showErrorScreen({ viewModel.refresh() }, uiState.error)
        }

        is UiState.Success -> {
            val settingsState = uiState.value
            // userName is null when userDetails itself is null, which falls into the username
            // branch's else case below.
            val username = settingsState.userDetails?.userName
            when {
                // loggedOut is checked before username, so once logout succeeds the screen leaves
                // through LocalBackAction even if user details are still present.
                settingsState.loggedOut -> {
                    // Keyed on Unit, the effect runs goBack once when this branch enters
                    // composition, not again on recomposition.
                    LaunchedEffect(Unit) {
                        goBack()
                    }
                }

                // A Success with no user name and no logout renders nothing, and so does a null
                // flowType inside this branch.
                username != null -> {
                    settingsState.userDetails?.flowType?.let { flowType ->
                        SettingsScreen(
                            name = username,
                            onBackClick = { navController.popBackStack() },
                            onSecurityClick = {
                                navController
                                    .navigateTo(Destination.SecuritySettings.toDirection())
                            },
                            onTermsAndConditionsClick = {
                                navController
                                    .navigateTo(Destination.PrivacyPolicySettings.toDirection())
                            },
                            onLogoutClick =
                                when (flowType) {
                                    // Only the Agent flow type gets a logout callback; every other
                                    // flow type passes null to onLogoutClick.
                                    FlowType.Agent -> {
                                        { showLogoutDialog.value = true }
                                    }

                                    else -> null
                                },
                        )
                    }
                }
            }
        }
    }
}

private fun trackScreenAnalytics(viewModel: SettingsViewModel) {
    // The role decides which event is built: customers get a CustomerScreenView, agents an
    // AgentScreenView.
    viewModel.trackByRole(
        {
            AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.SETTINGS)
        },
        {
            AnalyticsProcessor.AgentScreenView(AnalyticsScreen.SETTINGS)
        },
    )
}
