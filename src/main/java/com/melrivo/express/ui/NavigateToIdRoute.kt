package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController

/**
 * Navigate to the section details route for an ID
 */
class NavigateToIdRoute(
    private val navController: NavController
) : (String) -> Unit {
    /**
     * The ID goes through SectionDetailsRoute.buildRoute, and no options builder is passed, unlike
     * the store helpers.
     */
    override fun invoke(itemId: String) {
        navController.navigate(AppRoute.SectionDetailsRoute.buildRoute(itemId))
    }
}
