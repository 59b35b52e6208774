/*
 * Lists the one-shot user actions the contacts list sends to its host sheet; only a selection
 * carries data.
 */
package com.melrivo.vtcservice.ui.pickupDestination.contactsList

import com.melrivo.vtcservice.domain.model.Contact

sealed class ContactsListAction {
    data object Dismiss : ContactsListAction()
    data object AddNewContactClicked : ContactsListAction()
    data class ContactSelected(val contact: Contact) : ContactsListAction()
}
