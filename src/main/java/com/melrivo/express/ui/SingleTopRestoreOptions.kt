package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * NavOptions builder that enables single top and state restoration
 */
object SingleTopRestoreOptions : (NavOptionsBuilder) -> Unit {
    /**
     * Keeps no state, so this one object can be shared by every navigation that passes it.
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
        navigate.restoreState = true
    }
}
