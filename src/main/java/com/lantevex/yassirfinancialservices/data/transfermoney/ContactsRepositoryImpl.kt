/*
 * Reads the contacts list from ContactDataSource on the injected dispatcher and returns it as a
 * plain list.
 */
package com.lantevex.yassirfinancialservices.data.transfermoney

import com.lantevex.yassirfinancialservices.data.transfermoney.datasource.ContactDataSource
import com.lantevex.yassirfinancialservices.domain.transfermoney.data.ContactsRepository
import com.lantevex.yassirfinancialservices.domain.transfermoney.model.Contact
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implementation of [ContactsRepository] that fetches the contacts lists from
 * ContactDataSource
 */

class ContactsRepositoryImpl(
    private val contactsDataSource: ContactDataSource,
    private val coroutineDispatcher: CoroutineDispatcher
): ContactsRepository {

    /**
     * There is no Result wrapper here, so any exception from readContacts propagates out of
     * withContext to the caller.
     */
    override suspend fun fetchContacts(): List<Contact> = withContext(coroutineDispatcher) {
        contactsDataSource.readContacts()
    }
}
