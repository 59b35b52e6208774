/*
 * Suspends while the contact repository saves the given contact, passed as its named contact
 * argument, and returns nothing.
 */
package com.melrivo.vtcservice.domain.usecases.addRider

import com.melrivo.vtcservice.domain.model.Contact
import com.melrivo.vtcservice.domain.repository.ContactRepository

class SaveContactUseCase(private val contactsRepository: ContactRepository) {
    suspend operator fun invoke(newContact: Contact) {
        contactsRepository.saveContact(contact = newContact)
    }
}
