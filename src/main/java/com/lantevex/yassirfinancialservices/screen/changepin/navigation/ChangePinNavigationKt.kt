/*
 * Registers the ChangePin destination in the navigation graph. It builds ChangePinViewModel
 * through the saved-state factory taken from the composition and renders ChangePinScreen with it.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.navigation

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinViewModel
import com.lantevex.yassirfinancialservices.screen.changepin.ui.ChangePinScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory

fun NavGraphBuilder.addChangePinDestination() {
    composeDestination(route = Destination.ChangePin) {
        val factory = LocalSavedStateViewModelFactory.current

        // The view model is created by the assisted factory with a handle built from the creation extras
        val screenModel = viewModel {
            // The viewModel initializer runs only when the back stack entry has no instance yet;
            // later recompositions reuse the existing view model, so the factory is called once
            // per entry.
            factory.create(ChangePinViewModel::class.java, createSavedStateHandle())
        }

        ChangePinScreen(screenModel)
    }
}
