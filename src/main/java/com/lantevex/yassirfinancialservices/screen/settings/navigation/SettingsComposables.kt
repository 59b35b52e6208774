/*
 * Supplies the Settings destination's composable content, which builds its view model through the
 * factory from LocalViewModelFactory and hands it to SettingsScreen.
 */
package com.lantevex.yassirfinancialservices.screen.settings.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.settings.presenter.SettingsViewModel
import com.lantevex.yassirfinancialservices.screen.settings.ui.SettingsScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

object SettingsComposables {
    /**
     * Both lambda arguments are ignored, and viewModel returns the instance already held by the
     * current ViewModelStoreOwner across recompositions.
     */
    val composableContent: @Composable (
        Destination.Settings,
        NavBackStackEntry
    ) -> Unit = { _, _ ->
        val viewModel = viewModel<SettingsViewModel>(
            factory = LocalViewModelFactory.current
        )
        SettingsScreen(viewModel)
    }
}
