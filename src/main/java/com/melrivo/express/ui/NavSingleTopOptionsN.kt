package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * NavOptions builder with single top option
 */
object NavSingleTopOptionsN : (NavOptionsBuilder) -> Unit {
    /**
     * Stateless singleton with the same launchSingleTop = true setting as the other single-top builders.
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
