package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * The prefix must be a route already on the back stack for this to pop anything.
 */
internal class NavigateWithPrefixAction(
    private val navController: NavController,
    private val prefix: String
) : Function0<Unit> {
    // Pops the back stack down to the prefix route, keeping it on the stack.
    override fun invoke() {
        // If no entry matches the prefix, nothing is popped; the false result is not used.
        navController.popBackStack(prefix, false)
    }
}
