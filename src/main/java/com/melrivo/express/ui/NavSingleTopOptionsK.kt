package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * NavOptions builder with single top option
 */
object NavSingleTopOptionsK : (NavOptionsBuilder) -> Unit {
    /**
     * Stateless singleton. Its body matches NavSingleTopOptionsL, M and N.
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
