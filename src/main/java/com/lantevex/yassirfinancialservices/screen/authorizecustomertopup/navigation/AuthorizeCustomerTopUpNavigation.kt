package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.navigation

import androidx.navigation.b0
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

/**
 * Registers the AuthorizeCustomerTopUp destination, rendering it with the content lambda from
 * AuthorizeCustomerTopUpDestination.
 */
fun b0.addAuthorizeCustomerTopUp() = composable(
    destination = Destination.AuthorizeCustomerTopUp,
    content = AuthorizeCustomerTopUpDestination.destinationContent
)
