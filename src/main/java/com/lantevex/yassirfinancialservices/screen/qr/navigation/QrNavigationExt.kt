/*
 * Registers the Qr route as a bottom-sheet destination in the navigation graph, with QrSheetScreen
 * as the sheet's content.
 */
package com.lantevex.yassirfinancialservices.screen.qr.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.qr.ui.QrSheetScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheetDestination

/**
 * Extension to add **Qr** destination to the [NavGraphBuilder].
 *
 * */
fun NavGraphBuilder.addQrBottomSheet() {
    bottomSheetDestination(
        route = Destination.Qr,
    ) {
        // The screen gets its own view model, so the route passes it no arguments.
        QrSheetScreen()
    }
}
