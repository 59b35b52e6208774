package com.lantevex.yassirfinancialservices.screen.addcontact.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.addcontact.ui.AddContactScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

/**
 * Registers the AddContact destination, which shows AddContactScreen with no route arguments
 * passed to it.
 */
internal fun NavGraphBuilder.addContactDestination() = composable(Destination.AddContact) {
    AddContactScreen()
}
