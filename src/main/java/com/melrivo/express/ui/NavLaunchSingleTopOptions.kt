package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * NavOptions builder that enables single top launch
 */
object NavLaunchSingleTopOptions : (NavOptionsBuilder) -> Unit {
    /**
     * Only the g(true) call, unlike SingleTopRestoreOptions, which also calls j(true).
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
