/*
 * Turns a click into a call of the stored callback with the one captured contact.
 */
package com.melrivo.vtcservice.ui.pickupDestination.contactsList

import com.melrivo.vtcservice.domain.model.Contact

internal class ContactClickHandler(
    private val onContactClick: (Contact) -> Unit,
    private val contact: Contact,
) : () -> Unit {

    override fun invoke() {
        onContactClick(contact)
    }
}
