package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Joins basePath, "/" and the language route on each call, then hands the result to navigate with
 * NavSingleTopOptionsF.
 */
class NavigatePathWithSegment(
    private val basePath: String,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        val fullRoute = "$basePath/${AppRoute.LanguageRoute.route}"
        navController.navigate(
            fullRoute,
            NavSingleTopOptionsF
        )
    }
}
