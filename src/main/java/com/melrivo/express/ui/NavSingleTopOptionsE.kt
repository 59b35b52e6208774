package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * Stateless singleton with the same single g(true) call as NavLaunchSingleTopOptions.
 */
object NavSingleTopOptionsE : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
