/*
 * Navigates to the store details route for an id, placed after the given prefix and a slash,
 * without stacking a duplicate on top.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController

internal class PrefixedDetailNavigator(
    private val navController: NavController,
    private val prefix: String
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        navController.navigate("$prefix/${StoreDetailsRoute.buildRoute(id)}") {
            launchSingleTop = true
        }
    }
}
