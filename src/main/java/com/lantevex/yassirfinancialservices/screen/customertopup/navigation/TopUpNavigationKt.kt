/*
 * Registers the customer top-up route on a navigation graph, pairing it with the content lambda
 * defined in TopUpNavigation.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addCustomerTopUp() {
    composeDestination(
        route = Destination.CustomerTopUp,
        content = TopUpNavigation.content,
    )
}
