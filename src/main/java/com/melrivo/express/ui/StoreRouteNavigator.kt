/*
 * Navigates to an in-store search route built from a store id and an optional category, under a
 * prefix given at construction.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController
import com.melrivo.express.ui.AppRoute.InStoreSearchRoute

class StoreRouteNavigator(
    private val prefix: String,
    private val navController: NavController
) : Function2<String, String?, Unit> {
    override fun invoke(storeId: String, category: String?) {
        // A null category goes to buildRoute unchanged.
        val suffix = InStoreSearchRoute.buildRoute(storeId, category)
        val full = "$prefix/$suffix"
        // No options are passed, so navigation uses the default NavOptions.
        navController.navigate(full)
    }
}
