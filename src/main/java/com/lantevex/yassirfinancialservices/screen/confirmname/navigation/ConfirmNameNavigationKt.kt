/*
 * Adds the confirm-name destination to a navigation graph, taking its content from
 * ConfirmNameNavComposables; call it while building the graph.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.registerConfirmNameRoute() {
    composeDestination(
        Destination.ConfirmName,
        content = ConfirmNameNavComposables.screenRegistration(),
    )
}
