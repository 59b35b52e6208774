/*
 * Hands back every contact the repository holds, through a suspending invoke that adds no
 * filtering of its own.
 */
package com.melrivo.wallet.domain.usecases.contacts

import com.melrivo.wallet.domain.models.NewContact
import com.melrivo.wallet.domain.repository.ContactRepository

class GetAllContactsUseCase(
    private val contactRepository: ContactRepository
) {
    suspend operator fun invoke(): List<NewContact> {
        return contactRepository.getAllContacts()
    }
}
