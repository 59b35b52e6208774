/*
 * Non-suspending pass-through that returns the contact repository's getContacts result straight to
 * the caller.
 */
package com.melrivo.vtcservice.domain.usecases.addRider

import com.melrivo.vtcservice.domain.repository.ContactRepository

class GetContactsUseCase(
    private val contactsRepository: ContactRepository
) {
    operator fun invoke() = contactsRepository.getContacts()
}
