package com.melrivo.express.ui

import androidx.navigation.g0

internal class NavigateToStoreOptions(private val routePrefix: String) : (g0) -> Unit {
    override fun invoke(builder: g0) {
        configureNavigateOptions(builder)
    }
    
    private fun configureNavigateOptions(builder: g0) {
        // The unfilled placeholder pattern is passed, not a built route, and it carries the same
        // prefix as the target.
        builder.d(
            "$routePrefix/${AppRoute.StoreDetailsRoute.route}",
            PopUpToSaveState
        )
        builder.g(true)
    }
}
