/*
 * Holds the composable lambda the graph runs for this destination. It takes the Destination as
 * receiver and forwards it, with the back-stack entry, to the content renderer.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.navigation

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object AuthorizeCustomerTopUpDestination {
    val destinationContent: @Composable Destination.AuthorizeCustomerTopUp.(NavBackStackEntry) -> Unit = { backStackEntry ->
        AuthorizeCustomerTopUpContent.RenderContent(
            destination = this,
            backStackEntry = backStackEntry
        )
    }
}
