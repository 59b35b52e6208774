package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Helper class for lambda expression - navigates to home with ID parameter
 */
class NavigateIdHelperAction(
    private val navController: NavController
) : (String) -> Unit {
    override fun invoke(itemId: String) {
        // The home route is always the base handed to navigateTo with the item ID.
        navigateTo(navController, itemId, AppRoute.HomeRoute.route)
    }
}
