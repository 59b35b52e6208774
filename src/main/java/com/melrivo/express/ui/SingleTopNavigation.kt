/*
 * Navigation option block that only sets launchSingleTop, so an entry already on top is reused
 * instead of stacked again.
 */
package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

internal object SingleTopNavigation : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        configureSingleTop(builder)
    }
    
    private fun configureSingleTop(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
