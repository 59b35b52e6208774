/*
 * Passes one contact to the repository for saving; invoke suspends until the repository call
 * returns and yields nothing.
 */
package com.melrivo.wallet.domain.usecases.contacts

import com.melrivo.wallet.domain.models.NewContact
import com.melrivo.wallet.domain.repository.ContactRepository

class SaveContactUseCase(
    private val contactRepository: ContactRepository
) {
    suspend operator fun invoke(contact: NewContact) {
        contactRepository.saveContact(contact)
    }
}
