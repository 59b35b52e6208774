package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * NavOptions builder with single top option
 */
object NavSingleTopOptionsM : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Stateless singleton. Each call makes only the g(true) call.
        navigate.launchSingleTop = true
    }
}
