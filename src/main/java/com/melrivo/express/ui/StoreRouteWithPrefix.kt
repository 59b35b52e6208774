/*
 * Navigates to the in-store search route for a store id and optional query, placed after the
 * prefix and a slash.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController

internal class StoreRouteWithPrefix(
    private val prefix: String,
    private val navController: NavController
) : Function2<String, String?, Unit> {
    override fun invoke(storeId: String, query: String?) {
        val subRoute = InStoreSearchRoute.buildRoute(storeId, query)
        val targetRoute = "$prefix/$subRoute"
        // No navigation options are set here, so repeated calls push new entries even when the
        // same route is already on top.
        navController.navigate(targetRoute)
    }
}
