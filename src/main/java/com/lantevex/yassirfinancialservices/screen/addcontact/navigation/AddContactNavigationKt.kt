/*
 * Adds the add-contact destination to a navigation graph builder, with AddContactScreen as the
 * content registered through composeDestination for Destination.AddContact.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.addcontact.ui.AddContactScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

internal fun NavGraphBuilder.addContactDestination() = composeDestination(Destination.AddContact) {
    AddContactScreen()
}
