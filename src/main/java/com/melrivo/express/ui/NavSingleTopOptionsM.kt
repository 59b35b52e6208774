package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * NavOptions builder with single top option
 */
object NavSingleTopOptionsM : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Stateless singleton. Each call makes only the launchSingleTop = true setting.
        navigate.launchSingleTop = true
    }
}
