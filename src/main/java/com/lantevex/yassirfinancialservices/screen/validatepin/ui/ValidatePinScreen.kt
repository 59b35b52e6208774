/*
 * Composes the current-PIN entry screen. It builds ValidatePinViewModel from the shared factory,
 * shows its state through PinCodeEntryContent, and hands a completed code to onPinFilled.
 * Navigation results come back as one-off events, which a LaunchedEffect collects into
 * ValidatePinActionCollector. The state flow drives only the enabled flag, the error styling and
 * the hint text. Screen-view analytics are reported according to the user's role.
 */
package com.lantevex.yassirfinancialservices.screen.validatepin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.validatepin.presenter.ValidatePinViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.pin.PinCodeEntryContent
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.resolveText
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun ValidatePinScreen() {
    val navController = LocalNavController.current
    val viewModel: ValidatePinViewModel = viewModel(
        factory = LocalViewModelFactory.current
    )
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // state does not update in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // trackByRole is called again on every start, so coming back from the background registers the
    // view event anew.
    OnLifecycleEvent(onStart = {
        viewModel.trackByRole(
            onCustomer = {
                AnalyticsProcessor.CustomerScreenView(
                    screen = AnalyticsScreen.SETTINGS_CURRENT_PIN
                )
            },
            onAgent = {
                AnalyticsProcessor.AgentScreenView(
                    screen = AnalyticsScreen.SETTINGS_CURRENT_PIN
                )
            }
        )
    })

    // Keyed on viewModel, so collection starts once and restarts only if the instance changes. It
    // is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect(
            ValidatePinActionCollector(
                navController = navController
            )
        )
    }

    val title = stringResource(StringResourceIds.change_pin_current)
    val subtitle = stringResource(StringResourceIds.change_pin_current_desc)


    // isError follows only whether error is non-null. The hint is the resolved message, or an
    // empty string when there is no error or no message, so an error without a message shows error
    // styling with a blank hint. Back pops directly and does not go through the view model.
    PinCodeEntryContent(
        title = title,
        description = subtitle,
        isEnabled = state.isEnabled,
        isError = state.error != null,
        onResetErrorRequest = viewModel::disable,
        hint = AnnotatedString(text = state.error?.message?.resolveText() ?: ""),
        onCodeFilled = viewModel::onPinFilled,
        onBackClick = {
            navController.popBackStack()
        },
    )
}
