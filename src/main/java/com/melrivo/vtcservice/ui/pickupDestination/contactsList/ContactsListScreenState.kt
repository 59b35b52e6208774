/*
 * Contacts grouped by first initial, current search results and a loading flag for one screen.
 */
package com.melrivo.vtcservice.ui.pickupDestination.contactsList

import com.melrivo.vtcservice.domain.model.Contact

data class ContactsListScreenState(
    val items: Map<Char, List<Contact>> = mapOf(),
    val researchedContacts: List<Contact> = listOf(),
    val isLoading: Boolean = false
)
