package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Navigate to the nested route under a base path
 */
class NavigatePathWithSuffix(
    private val basePath: String,
    private val navController: NavController
) : () -> Unit {
    /**
     * Built on each call: basePath "home" gives "home/" plus the nested route. A basePath ending
     * in "/" would give a double slash.
     */
    override fun invoke() {
        val fullRoute = "$basePath/${AppRoute.NestedRoute.route}"
        navController.navigate(
            fullRoute,
            NavLaunchSingleTopOptions
        )
    }
}
