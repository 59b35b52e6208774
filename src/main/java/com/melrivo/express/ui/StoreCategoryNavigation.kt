/*
 * Navigates to a store's category page: the three arguments become a route through
 * StoreCategoryDetailsRoute.buildRoute, prefixed with the route prefix, and go to navigate with no
 * options.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

internal class StoreCategoryNavigation(private val routePrefix: String, private val navController: NavController) : (String, String, String?) -> Unit {
    override fun invoke(storeId: String, categoryId: String, serviceId: String?) {
        navigateToStoreCategory(storeId, categoryId, serviceId)
    }
    
    private fun navigateToStoreCategory(storeId: String, categoryId: String, serviceId: String?) {
        // For example prefix "home" with ("s1", "c2", null) gives
        // "home/store_details/s1/category_details/c2".
        val route = "$routePrefix/${AppRoute.StoreCategoryDetailsRoute.buildRoute(storeId, categoryId, serviceId)}"
        // Mask 6 leaves the navigation options and navigator extras at their defaults
        navController.navigate(route)
    }
}
