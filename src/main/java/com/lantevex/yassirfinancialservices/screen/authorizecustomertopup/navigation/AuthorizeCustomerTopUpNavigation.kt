package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

/**
 * Registers the AuthorizeCustomerTopUp destination, rendering it with the content lambda from
 * AuthorizeCustomerTopUpDestination.
 */
fun NavGraphBuilder.addAuthorizeCustomerTopUp() = composable(
    destination = Destination.AuthorizeCustomerTopUp,
    content = AuthorizeCustomerTopUpDestination.destinationContent
)
