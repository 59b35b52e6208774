/*
 * Adds the AuthorizeP2P route to a navigation graph. The route's content builds an
 * AuthorizeP2PViewModel through the shared saved-state factory and renders AuthorizeP2PScreen with
 * it.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.navigation

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2PViewModel
import com.lantevex.yassirfinancialservices.screen.authorizep2p.ui.AuthorizeP2PScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory

/**
 * Registers the AuthorizeP2P destination, reading the amount and the recipient
 * phone number from the back stack entry arguments.
 */
fun NavGraphBuilder.addAuthorizeP2pDestination() = composeDestination(
    route = Destination.AuthorizeP2P,
    content = {
        val savedStateViewModelFactory = LocalSavedStateViewModelFactory.current
        val viewModel = viewModel<AuthorizeP2PViewModel> {
            // The viewModel initializer runs only when no AuthorizeP2PViewModel exists yet for
            // this back stack entry. A handle is created from the entry's creation extras and
            // handed to the factory.
            savedStateViewModelFactory.create(AuthorizeP2PViewModel::class.java, createSavedStateHandle())
        }

        AuthorizeP2PScreen(
            viewModel = viewModel,
            amount = AMOUNT_ARG.readFromBundle(it.arguments),
            recipientPhone = RECIPIENT_PHONE_ARG.readFromBundle(it.arguments)
        )
    }
)
