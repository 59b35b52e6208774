/*
 * Exposes contact loading as a use case that callers invoke like a function.
 */
package com.lantevex.yassirfinancialservices.domain.transfermoney.usecase

import com.lantevex.yassirfinancialservices.domain.transfermoney.data.ContactsRepository
import com.lantevex.yassirfinancialservices.domain.transfermoney.model.Contact

class GetContactsUseCase(private val contactsRepository: ContactsRepository) {
    /**
     * Passes straight through, so any exception from the repository reaches the caller unchanged.
     */
    suspend operator fun invoke(): List<Contact> {
        return contactsRepository.fetchContacts()
    }

}
