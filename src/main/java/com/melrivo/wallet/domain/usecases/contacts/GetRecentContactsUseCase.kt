/*
 * Returns the repository's recent contacts as they come, through a suspending invoke, with no
 * ordering or caching added here.
 */
package com.melrivo.wallet.domain.usecases.contacts

import com.melrivo.wallet.domain.models.NewContact
import com.melrivo.wallet.domain.repository.ContactRepository

class GetRecentContactsUseCase(
    private val contactRepository: ContactRepository
) {
    suspend operator fun invoke(): List<NewContact> {
        return contactRepository.getRecentContacts()
    }
}
