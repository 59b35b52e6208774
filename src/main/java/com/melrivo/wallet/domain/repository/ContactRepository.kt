/*
 * Declares contact reads, saving and searching as suspending calls that return plain lists rather
 * than flows.
 */
package com.melrivo.wallet.domain.repository

import com.melrivo.wallet.domain.models.NewContact

interface ContactRepository {
    suspend fun getAllContacts(): List<NewContact>
    suspend fun getRecentContacts(): List<NewContact>
    suspend fun saveContact(contact: NewContact)
    /**
     * Callers pass in both the recent and the full list that the search works over.
     */
    suspend fun searchContacts(
        query: String,
        recentContacts: List<NewContact>,
        allContacts: List<NewContact>
    ): List<NewContact>
}
