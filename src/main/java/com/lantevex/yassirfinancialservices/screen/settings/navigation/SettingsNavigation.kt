package com.lantevex.yassirfinancialservices.screen.settings.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

/**
 * Registers the Settings2 destination with the shared settings screen content.
 */
fun NavGraphBuilder.addSettingsGraph() {
    composable(
        destination = Destination.Settings2,
        content = SettingsComposables.composableContent
    )
}
