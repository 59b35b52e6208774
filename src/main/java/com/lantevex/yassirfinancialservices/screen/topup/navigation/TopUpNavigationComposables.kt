/*
 * Supplies the composable content for the top-up route. It reads three arguments from the
 * back-stack entry's bundle and passes them to TopUpScreen as its opening flags.
 */
package com.lantevex.yassirfinancialservices.screen.topup.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.topup.ui.TopUpScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

/**
 * Each argument is read from the same entry's arguments, once per composition of the route.
 */
object TopUpNavigationComposables {
    // Route content
    val routeContent: @Composable Destination.TopUp.(NavBackStackEntry) -> Unit = {
        TopUpScreen(
            openBottomSheet = SHOULD_SELECT_E_PAYMENT_ARG.readFromBundle(it.arguments),
            isFromMelrivoRide = SHOULD_GO_BACK_TO_HOME_ARG.readFromBundle(it.arguments),
            fromP2pIntro = OPENED_FROM_P2P_INTRO_ARG.readFromBundle(it.arguments)
        )
    }
}
