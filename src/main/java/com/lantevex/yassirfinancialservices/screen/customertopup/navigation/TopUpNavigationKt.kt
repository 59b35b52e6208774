package com.lantevex.yassirfinancialservices.screen.customertopup.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

/**
 * Binds Destination.CustomerTopUp to TopUpNavigation.content while the navigation graph is built.
 */
fun NavGraphBuilder.addCustomerTopUp() {
    composable(
        destination = Destination.CustomerTopUp,
        content = TopUpNavigation.content,
    )
}
