package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Navigate to the section details route for an ID
 */
class NavigateToIdRoute(
    private val navController: q
) : (String) -> Unit {
    /**
     * The ID goes through SectionDetailsRoute.buildRoute, and no options builder is passed, unlike
     * the store helpers.
     */
    override fun invoke(itemId: String) {
        navController.f0(AppRoute.SectionDetailsRoute.buildRoute(itemId))
    }
}
