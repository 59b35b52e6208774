package com.lantevex.yassirfinancialservices.screen.validatepin.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.validatepin.ui.ValidatePinScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

/**
 * Maps the route destination into composable content.
 */
object ValidatePinDestination {

    /**
     * Render [ValidatePinScreen] for the requested destination.
     */
    val content: @Composable (Destination.ValidatePin, NavBackStackEntry) -> Unit = { _, _ ->
        ValidatePinScreen()
    }

}
