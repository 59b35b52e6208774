/*
 * Identical to NavigateWithIdAction: forwards the id, captured controller and prefix to
 * ModuleNavigation.navigateTo.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

internal class NavigateWithIdOptions(private val navController: NavController, private val routePrefix: String) : (String) -> Unit {
    override fun invoke(id: String) {
        ModuleNavigation.navigateTo(navController, id, routePrefix)
    }
}
