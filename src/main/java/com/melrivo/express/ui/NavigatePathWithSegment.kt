package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Joins basePath, "/" and the language route on each call, then hands the result to e0 with
 * NavSingleTopOptionsF.
 */
class NavigatePathWithSegment(
    private val basePath: String,
    private val navController: q
) : () -> Unit {
    override fun invoke() {
        val fullRoute = "$basePath/${AppRoute.LanguageRoute.route}"
        navController.e0(
            fullRoute,
            NavSingleTopOptionsF
        )
    }
}
