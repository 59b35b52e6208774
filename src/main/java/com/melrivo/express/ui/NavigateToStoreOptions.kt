/*
 * Back-stack options for opening store details: pops up to the prefixed store details destination,
 * configured by PopUpToSaveState, and launches single top.
 */
package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

internal class NavigateToStoreOptions(private val routePrefix: String) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        configureNavigateOptions(builder)
    }
    
    private fun configureNavigateOptions(builder: NavOptionsBuilder) {
        // Uses the placeholder pattern rather than a built route, so the target is the registered
        // destination.
        builder.popUpTo(
            "$routePrefix/${AppRoute.StoreDetailsRoute.route}",
            PopUpToSaveState
        )
        builder.launchSingleTop = true
    }
}
