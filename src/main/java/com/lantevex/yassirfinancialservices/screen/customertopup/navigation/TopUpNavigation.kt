/*
 * Supplies the composable body for the customer top-up destination: it reads the customer info
 * argument from the back stack entry and renders the top-up screen with it.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.screen.customertopup.ui.CustomerTopUpScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object TopUpNavigation {
    /**
     * The argument is read from the entry's arguments bundle each time this lambda runs, using the
     * destination's own argument definition.
     */
    val content: @Composable (Destination.CustomerTopUp, NavBackStackEntry) -> Unit = { currentDestination, backStackEntry ->
        val customerInfo: CustomerInfo = currentDestination.CUSTOMER_INFO_ARG.readFromBundle(backStackEntry.arguments)
        CustomerTopUpScreen(customerInfo = customerInfo)
    }
}
