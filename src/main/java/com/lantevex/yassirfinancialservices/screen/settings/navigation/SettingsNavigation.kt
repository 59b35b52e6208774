package com.lantevex.yassirfinancialservices.screen.settings.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

/**
 * Registers the Settings destination with the shared settings screen content.
 */
fun NavGraphBuilder.addSettingsGraph() {
    composeDestination(
        route = Destination.Settings,
        content = SettingsComposables.composableContent
    )
}
