package com.lantevex.yassirfinancialservices.screen.changepinconfirmation.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.changepinconfirmation.ui.ChangePinConfirmationScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheetDestination

/**
 * Registers the confirmation as a bottom sheet. The OTP-flow flag, read via
 * IS_CHANGED_FROM_OTP_FLOW_ARG, only selects which analytics screen gets logged.
 */
fun NavGraphBuilder.addChangePinConfirmationDestination() {
    bottomSheetDestination(Destination.ChangePinConfirmation) { entry ->
        ChangePinConfirmationScreen(
            isChangedFromOtpFlow = IS_CHANGED_FROM_OTP_FLOW_ARG.readFromBundle(entry.arguments),
        )
    }
}
