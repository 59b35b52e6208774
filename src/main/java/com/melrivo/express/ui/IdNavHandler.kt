/*
 * Adapts ModuleNavigation.navigateTo to a callback taking only an id, with the controller and
 * prefix fixed at construction.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

internal class IdNavHandler(
    private val navController: NavController,
    private val prefix: String
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        ModuleNavigation.navigateTo(navController, id, prefix)
    }
}
