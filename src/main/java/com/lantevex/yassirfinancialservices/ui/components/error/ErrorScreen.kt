package com.lantevex.yassirfinancialservices.ui.components.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.error.ErrorView
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.actionLabelRes
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import androidx.compose.ui.res.stringResource

/**
 * Reusable error screen composable.
 *
 * @param onRetry Callback when the retry button is clicked
 */
@Composable
fun showErrorScreen(
    onRetry: () -> Unit,
    uiError: UiError = ErrorType.GenericError,
    logScreenView: Boolean = true
) {
    // When false, nothing is logged and the analytics logger is never read.
    if (logScreenView) {
        val analyticsLogger = LocalAnalyticsLogger.current
        // Customers log a CustomerScreenView and agents an AgentScreenView. Both use the screen
        // derived from uiError.
        OnLifecycleEvent(
            onStart = {
                val analyticsScreen = uiError.toAnalyticsScreen()
                analyticsLogger.trackByRole(
                    {
                        AnalyticsProcessor.CustomerScreenView(screen = analyticsScreen)
                    },
                    {
                        AnalyticsProcessor.AgentScreenView(screen = analyticsScreen)
                    }
                )
            }
        )
    }

    // A UiError that is not an ErrorType is shown as GenericError, both in the view and in the
    // button label.
    val errorType = uiError as? ErrorType ?: ErrorType.GenericError

    // The weights split the height left after ErrorView is measured. For example, 600dp left gives
    // 210dp above and 390dp below, and the button is centred in the lower part.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .padding(horizontal = MelrivoTheme2.getSpacing().m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 35% of the available height - upper spacing
        Spacer(modifier = Modifier.weight(0.35f))

        ErrorView(uiError = errorType)

        // 65% - lower area containing the button
        Box(
            modifier = Modifier.weight(0.65f),
            contentAlignment = Alignment.Center
        ) {
            // Retry button
            TextButton(
                onClick = onRetry,
                text = stringResource(errorType.actionLabelRes()),
                leadingIcon = IconResources.system_refresh,
            )
        }
    }
}

/**
 * Only NoInternetError gets its own screen. Every other error, including ones that are not
 * ErrorType, is logged as generic.
 */
fun UiError.toAnalyticsScreen(): AnalyticsScreen = when (this) {
    is ErrorType.NoInternetError -> AnalyticsScreen.ERROR_NO_INTERNET
    else -> AnalyticsScreen.ERROR_GENERIC
}
