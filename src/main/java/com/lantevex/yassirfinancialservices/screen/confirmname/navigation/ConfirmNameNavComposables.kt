/*
 * Keeps the confirm-name screen content as a composable lambda, with Destination.ConfirmName as
 * receiver and the back-stack entry as argument, and returns it for route registration.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.confirmname.ui.ConfirmNameScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

/**
 * Holds the composable content registered for the confirm-name destination.
 */
object ConfirmNameNavComposables {
    private val confirmNameContent: @Composable Destination.ConfirmName.(
        NavBackStackEntry,
    ) -> Unit = {
        ConfirmNameScreen()
    }

    /**
     * Returns the same stored lambda on every call.
     */
    fun screenRegistration(): @Composable Destination.ConfirmName.(
        NavBackStackEntry,
    ) -> Unit = confirmNameContent
}
