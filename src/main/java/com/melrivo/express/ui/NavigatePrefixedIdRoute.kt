/*
 * Navigates to the store details route for an item id, prefixed by basePath and a slash, launched
 * single top by NavSingleTopOptionsN.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Navigate to ID-based route with a prefix path
 */
class NavigatePrefixedIdRoute(
    private val navController: NavController,
    private val basePath: String
) : (String) -> Unit {
    override fun invoke(itemId: String) {
        val fullPath = "$basePath/${AppRoute.StoreDetailsRoute.buildRoute(itemId)}"
        navController.navigate(
            fullPath,
            NavSingleTopOptionsN
        )
    }
}
