package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * NavOptions builder that enables single top and state restoration
 */
object SingleTopOptions : (NavOptionsBuilder) -> Unit {
    /**
     * Body matches SingleTopRestoreOptions, so a change meant for both must be made in both.
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
        navigate.restoreState = true
    }
}
