/*
 * Registers the top-up QR screen in a navigation graph. When the TopUpQr destination opens, the
 * amount, the go-back-to-home flag and the P2P-intro flag are read from the entry's arguments and
 * passed straight to TopUpQrScreen.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.screen.topupqr.ui.TopUpQrScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

internal fun NavGraphBuilder.addTopUpQrRoute() {
    composeDestination(Destination.TopUpQr) {
        TopUpQrScreen(
            amount = AMOUNT_ARG.readFromBundle(it.arguments),
            shouldGoBackToHome = SHOULD_GO_BACK_TO_HOME_ARG.readFromBundle(it.arguments),
            isFromP2pIntro = OPENED_FROM_P2P_INTRO_ARG.readFromBundle(it.arguments),
        )
    }
}
