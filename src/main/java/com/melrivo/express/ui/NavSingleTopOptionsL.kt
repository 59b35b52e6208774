package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * NavOptions builder with single top option
 */
object NavSingleTopOptionsL : (NavOptionsBuilder) -> Unit {
    /**
     * Stateless singleton with the same g(true) call as NavSingleTopOptionsK.
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
