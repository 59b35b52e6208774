/*
 * Registers the confirm-amount destination in a navigation graph, pairing its route with the
 * screen lambda from ConfirmAmountNavComposables.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.registerConfirmAmountRoute() {
    composeDestination(
        route = Destination.CustomerTopUpConfirmAmount,
        content = ConfirmAmountNavComposables.screenLambda,
    )
}
