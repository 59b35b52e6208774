/*
 * Navigates to the prefixed store details route for an id, first popping back to and including the
 * prefixed store details entry.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController

internal class PrefixedPopUpNavigator(
    private val navController: NavController,
    private val prefix: String
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        val detailsRoute = "$prefix/${StoreDetailsRoute.buildRoute(id)}"
        navController.navigate(detailsRoute) {
            // The pop target comes from getRoute() rather than buildRoute(id), so it does not
            // depend on the new id; inclusive removes the matched entry too.
            popUpTo("$prefix/${StoreDetailsRoute.getRoute()}") { inclusive = true }
            launchSingleTop = true
        }
    }
}
