package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Names no route. The whole action is one call to popBackOrFinish.
 */
class NavigateHomeAction(
    private val navController: q
) : () -> Unit {
    override fun invoke() {
        navController.popBackOrFinish()
    }
}
