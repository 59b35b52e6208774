package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Navigate to ID-based route with a prefix path
 */
class NavigatePrefixedIdRoute(
    private val navController: q,
    private val basePath: String
) : (String) -> Unit {
    override fun invoke(itemId: String) {
        // basePath is fixed at construction, so one instance always uses the same prefix.
        // buildRoute gets only the ID.
        val fullPath = "$basePath/${AppRoute.StoreDetailsRoute.buildRoute(itemId)}"
        navController.e0(
            fullPath,
            NavSingleTopOptionsN
        )
    }
}
