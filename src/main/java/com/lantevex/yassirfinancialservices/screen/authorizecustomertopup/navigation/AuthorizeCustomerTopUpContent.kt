/*
 * Renders the authorize-top-up screen for one back-stack entry. It wraps the composition-local
 * factory in an initializer and gets the view model through the current ViewModelStoreOwner. The
 * screen receives that view model and a Boolean read from the entry's arguments.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.navigation

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpViewModel
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.ui.AuthorizeCustomerTopUpScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.BooleanNavArg
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory

object AuthorizeCustomerTopUpContent {
    @Composable
    fun RenderContent(destination: Destination.AuthorizeCustomerTopUp, backStackEntry: NavBackStackEntry) {
        // This is read on every recomposition, but the initializer built from it runs only when
        // the owner does not yet hold this view model type.
        val assistedFactory = LocalSavedStateViewModelFactory.current
        val presenterInitializer = AuthorizeCustomerTopUpPresenterInitializer(assistedFactory)

        // Throws IllegalStateException if this is composed without a ViewModelStoreOwner in scope.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        // The initializer calls createSavedStateHandle on these extras. That call needs the
        // registry and store-owner keys that the owner's default extras carry and
        // CreationExtras.Empty lacks.
        val presenter: AuthorizeCustomerTopUpViewModel = viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = viewModelFactory {
                initializer(presenterInitializer)
            },
            extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
                viewModelStoreOwner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        )

        // The flag is read from the argument bundle on each composition and is not kept in the
        // view model.
        AuthorizeCustomerTopUpScreen(presenter, destination.IS_PERSONAL_TOP_UP_FLOW_ARG.readFromBundle(backStackEntry.arguments))
    }
}
