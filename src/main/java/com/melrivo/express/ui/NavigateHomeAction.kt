/*
 * Delegates to popBackOrFinish on the NavController each time it is invoked.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

class NavigateHomeAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackOrFinish()
    }
}
