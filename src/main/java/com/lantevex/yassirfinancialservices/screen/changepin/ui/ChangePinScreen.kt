package com.lantevex.yassirfinancialservices.screen.changepin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinEvent
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinState
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinViewModel
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.resolveText
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * route screen composable
 * this composable is responsible to render the screen of a route and respond to it's view model
 * changes
 */
@Composable
fun ChangePinScreen(
    viewModel: ChangePinViewModel,
) {
    val navController: NavController = LocalNavController.current

    val state: ChangePinState by viewModel.state.collectAsStateWithLifecycle()

    // An empty new pin means the first step, where the new pin is entered. Once it is set, the
    // screen shows the confirmation step.
    val isNew: Boolean = state.newPin.isEmpty()

    // Keyed on the step, so screen tracking is cancelled and relaunched with the other analytics
    // screen when the step switches.
    LaunchedEffect(
        key1 = isNew,
    ) {
        changePinScreen(
            state.newPin.isEmpty(),
        ).run {
            // Inside run, this is the AnalyticsScreen that both the customer and the agent view
            // events are built for.
            viewModel.trackByRole(
                { AnalyticsProcessor.CustomerScreenView(screen = this) },
                { AnalyticsProcessor.AgentScreenView(screen = this) },
            )
        }
    }

    viewModel.eventFlow.collectAsEffectWithLifecycle { event: ChangePinEvent ->
        when (event) {
            // Removing ChangePin inclusively means going back from confirmation skips this screen.
            ChangePinEvent.GoToConfirmation -> {
                navController.navigateTo(
                    direction = Destination.ChangePinConfirmation.toDirection(),
                    navigateOptions = {
                        popUpTo(
                            destination = Destination.ChangePin,
                            inclusive = true,
                        )
                    },
                )
            }

            is ChangePinEvent.WalletLocked -> {
                // The lock end time is passed on unchanged.
                navController.navigateToInstant(
                    instant = event.until,
                )
            }

            ChangePinEvent.Unauthorized -> {
                navController.popBackStackWithRefresh()
            }
        }
    }

    // A missing error or message gives an empty hint rather than null.
    val error: String = state.error
        ?.message
        ?.resolveText()
        ?: ""

    // isError depends only on the error being present, so an error is flagged even when its text
    // resolves to empty.
    ChangePinContent(
        title = stringResource(
            id = state.titleRes,
        ),
        description = stringResource(
            id = state.descriptionRes,
        ),
        isEnabled = !state.isLoading,
        isError = state.error != null,
        clearCode = state.clearCode,
        hint = AnnotatedString(
            text = error,
        ),
        onCloseClick = {
            // closing is ignored while a request is running
            if (!state.isLoading) {
                // Runs only when no request is loading.
                navController.navigateUp()
            }
        },
        onResetError = viewModel::clearTransientState,
        onCodeFilled = viewModel::onPinEntered,
    )
}

/**
 * title of the screen: entering the new pin or confirming it
 */
private val ChangePinState.titleRes: Int
    get() = if (newPin.isEmpty()) {
        StringResourceIds.change_pin_new
    } else {
        StringResourceIds.change_pin_confirm_new
    }

/**
 * description of the screen: entering the new pin or confirming it
 */
private val ChangePinState.descriptionRes: Int
    get() = if (newPin.isEmpty()) {
        StringResourceIds.change_pin_new_desc
    } else {
        StringResourceIds.change_pin_confirm_new_desc
    }

/**
 * this helper method returns the analytics screen, depending on whether the new pin is being
 * entered or confirmed
 *
 * @param [isNew] true while no new pin has been entered yet
 * @return [AnalyticsScreen]
 */
private fun changePinScreen(
    isNew: Boolean,
): AnalyticsScreen {
    // Uses the same empty-new-pin rule as titleRes and descriptionRes, so analytics matches the
    // visible step.
    return if (isNew) {
        AnalyticsScreen.SETTINGS_CREATE_NEW_PIN
    } else {
        AnalyticsScreen.SETTINGS_CONFIRM_NEW_PIN
    }
}
