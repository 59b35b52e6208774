/*
 * Suspends on the contact repository's fetchContacts and hands back whatever it yields, adding no
 * handling.
 */
package com.melrivo.vtcservice.domain.usecases.addRider

import com.melrivo.vtcservice.domain.repository.ContactRepository

class FetchContactsUseCase(
    private val contactsRepository: ContactRepository
) {
    suspend operator fun invoke()= contactsRepository.fetchContacts()

}
