/*
 * Holds the composable lambda that turns a Login back stack entry into a LoginScreen call.
 */
package com.lantevex.yassirfinancialservices.screen.login.navigation

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable

import com.lantevex.yassirfinancialservices.screen.login.ui.LoginScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

/**
 * content reads both LoginScreen parameters from the entry's arguments bundle through the two
 * argument objects' readFromBundle calls. isEnabled comes from FOCUS_FIELD_ARG and
 * actionOnSuccessfulLogin from ACTION_ON_SUCCESSFUL_LOGIN_ARG.
 */
internal object LoginNavigation {
    /**
     * Screen content for [Destination.Login] that extracts its arguments and passes them into
     * [LoginScreen].
     */
    val content: @Composable Destination.Login.(NavBackStackEntry) -> Unit = { navEntry ->
        LoginScreen(
            isEnabled =
                FOCUS_FIELD_ARG.readFromBundle(navEntry.arguments),
            actionOnSuccessfulLogin =
                ACTION_ON_SUCCESSFUL_LOGIN_ARG.readFromBundle(navEntry.arguments),
        )
    }
}
