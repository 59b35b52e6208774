/*
 * Wraps ModuleNavigation.navigateTo as a one-argument callback, fixing the controller and prefix
 * so callers pass only an id.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

internal class IdNavCallback(
    private val navController: NavController,
    private val prefix: String
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        ModuleNavigation.navigateTo(navController, id, prefix)
    }
}
