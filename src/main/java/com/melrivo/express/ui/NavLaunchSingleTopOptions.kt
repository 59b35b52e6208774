package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * NavOptions builder that enables single top launch
 */
object NavLaunchSingleTopOptions : (NavOptionsBuilder) -> Unit {
    /**
     * Only launchSingleTop = true, unlike SingleTopRestoreOptions, which also sets restoreState = true.
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
