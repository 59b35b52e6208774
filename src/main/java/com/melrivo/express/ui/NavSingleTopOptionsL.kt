package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * NavOptions builder with single top option
 */
object NavSingleTopOptionsL : (NavOptionsBuilder) -> Unit {
    /**
     * Stateless singleton with the same launchSingleTop = true setting as NavSingleTopOptionsK.
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
