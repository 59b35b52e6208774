/*
 * Forwards a contact search to the repository unchanged.
 */
package com.melrivo.wallet.domain.usecases.contacts

import com.melrivo.wallet.domain.models.NewContact
import com.melrivo.wallet.domain.repository.ContactRepository

class SearchContactsUseCase(
    private val contactRepository: ContactRepository
) {
    /**
     * Callers pass in both lists they already hold, so the search runs over those lists instead of
     * this class loading them first.
     */
    suspend operator fun invoke(
        query: String,
        recentContacts: List<NewContact>,
        allContacts: List<NewContact>
    ): List<NewContact> {
        return contactRepository.searchContacts(query, recentContacts, allContacts)
    }
}
