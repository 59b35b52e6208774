/*
 * Adds the Validate Pin route to a navigation graph, rendering it through
 * ValidatePinDestination.content.
 */
package com.lantevex.yassirfinancialservices.screen.validatepin.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

/**
 * Registers the Validate Pin screen in the navigation graph.
 */
fun NavGraphBuilder.addValidatePinDestination() {
    // The content lambda ignores both route and back-stack entry arguments.
    composeDestination(
        route = Destination.ValidatePin,
        content = ValidatePinDestination.content
    )
}
