/*
 * Shows the PIN-change success sheet and logs a screen view when the screen is created. Whether
 * the change came through the OTP flow only decides which analytics screen is logged. Both a
 * customer and an agent screen-view event for that screen are passed to trackByRole. The Done
 * button pops the back stack.
 */
package com.lantevex.yassirfinancialservices.screen.changepinconfirmation.ui

import androidx.compose.runtime.Composable
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController

@Composable
internal fun ChangePinConfirmationScreen(isChangedFromOtpFlow: Boolean) {
    val analyticsLogger = LocalAnalyticsLogger.current
    val navController = LocalNavController.current

    // Logging sits in the onCreate callback, not the composable body, because the body runs again
    // on every recomposition and would log repeatedly.
    OnLifecycleEvent(
        onCreate = {
            val analyticsScreen = resolveAnalyticsScreen(isChangedFromOtpFlow)
            analyticsLogger.trackByRole(
                onCustomer = { AnalyticsProcessor.CustomerScreenView(analyticsScreen) },
                { AnalyticsProcessor.AgentScreenView(analyticsScreen) },
            )
        },
    )

    // Popping the back stack dismisses the bottom sheet this screen is registered as.
    ChangePinSuccessContent(
        onDoneClick = {
            navController.popBackStack()
        },
    )
}

/**
 * Keeps the forgot-PIN and settings success views apart in analytics, even though both show the
 * same content.
 */
private fun resolveAnalyticsScreen(isChangedFromOtpFlow: Boolean): AnalyticsScreen =
    if (isChangedFromOtpFlow) {
        AnalyticsScreen.FORGOT_PIN_NEW_PIN_SUCCESS
    } else {
        AnalyticsScreen.SETTINGS_NEW_PIN_SUCCESS
    }
