package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * Stateless singleton with the same launchSingleTop = true setting as the other single-flag builders.
 */
object NavSingleTopOptionsF : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
