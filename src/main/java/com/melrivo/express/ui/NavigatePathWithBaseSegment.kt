/*
 * Navigates to the about route placed after the caller's basePath and a slash, launched single top
 * through NavSingleTopOptionsE.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Navigate to about with a base path segment
 */
class NavigatePathWithBaseSegment(
    private val basePath: String,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        val fullRoute = "$basePath/${AppRoute.AboutRoute.route}"
        navController.navigate(
            fullRoute,
            NavSingleTopOptionsE
        )
    }
}
