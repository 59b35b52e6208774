package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * Stateless singleton with the same single launchSingleTop = true setting as NavLaunchSingleTopOptions.
 */
object NavSingleTopOptionsE : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
