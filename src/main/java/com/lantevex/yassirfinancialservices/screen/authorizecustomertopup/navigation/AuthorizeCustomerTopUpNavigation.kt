/*
 * Registers this screen on a NavGraphBuilder by pairing its route object with the shared content
 * lambda through composeDestination.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addAuthorizeCustomerTopUp() = composeDestination(
    route = Destination.AuthorizeCustomerTopUp,
    content = AuthorizeCustomerTopUpDestination.destinationContent
)
