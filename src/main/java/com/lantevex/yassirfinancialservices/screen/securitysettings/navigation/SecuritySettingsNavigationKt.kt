package com.lantevex.yassirfinancialservices.screen.securitysettings.navigation

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsViewModel
import com.lantevex.yassirfinancialservices.screen.securitysettings.ui.SecuritySettingsRoute
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

/**
 * Registers the security settings screen as a composable destination in the navigation graph.
 *
 * The [SecuritySettingsViewModel] is created with the factory provided by [LocalViewModelFactory].
 */
fun NavGraphBuilder.addSecuritySettingsRoute() {
    composeDestination(Destination.SecuritySettings) {
        // viewModel() keys the instance to the current ViewModelStoreOwner, so recomposition gets
        // the same instance back instead of building a new one. The factory supplies the
        // constructor dependencies.
        val viewModel: SecuritySettingsViewModel = viewModel(factory = LocalViewModelFactory.current)

        SecuritySettingsRoute(viewModel)
    }
}
