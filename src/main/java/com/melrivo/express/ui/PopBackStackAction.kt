/*
 * Function0 callback that pops one entry from the held controller's back stack on every call.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

class PopBackStackAction(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
