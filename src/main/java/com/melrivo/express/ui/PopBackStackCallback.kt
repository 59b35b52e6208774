/*
 * Pops the top back stack entry; the Boolean result, false when nothing was popped, is not used.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

internal class PopBackStackCallback(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
