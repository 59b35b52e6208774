/*
 * Adds the P2P screen to a navigation graph. For each visit it reads the recipient phone from the
 * route arguments, gets or creates a P2PViewModel scoped to the current ViewModelStoreOwner, and
 * passes both to P2PScreen.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.navigation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PViewModel
import com.lantevex.yassirfinancialservices.screen.p2p.ui.P2PScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory

fun NavGraphBuilder.addP2pDestination() {
  composeDestination(Destination.P2P) {
    // The phone comes from the back stack entry's arguments bundle, read through PHONE_ARG.
    val phone = PHONE_ARG.readFromBundle(it.arguments)

    val factory = LocalSavedStateViewModelFactory.current
    // checkNotNull throws IllegalStateException with this message when the composition provides no
    // owner, so this destination must be shown inside a ViewModelStoreOwner.
    val storeOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

    // The view model is created through the assisted factory with a SavedStateHandle
    val vm: P2PViewModel =
        viewModel(
            viewModelStoreOwner = storeOwner,
            factory =
                viewModelFactory {
                  // viewModel() returns the instance already stored in storeOwner, so this
                  // initializer runs only the first time for this owner and later recompositions
                  // reuse that view model.
                  addInitializer(P2PViewModel::class) {
                    // createSavedStateHandle needs the saved-state and store-owner keys from the
                    // extras passed below; with the CreationExtras.Empty fallback it throws
                    // instead of building a handle.
                    factory.create(P2PViewModel::class.java, createSavedStateHandle())
                  }
                },
            extras = (storeOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
        )

    P2PScreen(
        recipientPhone = phone,
        viewModel = vm,
    )
  }
}
