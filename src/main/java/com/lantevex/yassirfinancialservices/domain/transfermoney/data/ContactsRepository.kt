/*
 * Declares a single suspending call that loads all contacts as a list.
 */
package com.lantevex.yassirfinancialservices.domain.transfermoney.data

import com.lantevex.yassirfinancialservices.domain.transfermoney.model.Contact

interface ContactsRepository {
    suspend fun fetchContacts(): List<Contact>
}
