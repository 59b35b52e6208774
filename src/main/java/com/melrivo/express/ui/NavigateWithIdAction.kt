/*
 * Function object that hands an id, its route prefix and the captured controller to
 * ModuleNavigation.navigateTo.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

internal class NavigateWithIdAction(private val navController: NavController, private val routePrefix: String) : (String) -> Unit {
    override fun invoke(id: String) {
        ModuleNavigation.navigateTo(navController, id, routePrefix)
    }
}
