package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.domain.model.Contact
import com.melrivo.vtcservice.domain.model.DataState
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for contact data access
 */
interface ContactRepository {
    /**
     * Save a contact
     */
    suspend fun saveContact(contact: Contact)

    /**
     * Get contacts
     * @return Flow of contact lists
     */
    fun getContacts(): Flow<List<Contact>>

    /**
     * Fetch contacts
     * @return Flow of contact data states
     */
    suspend fun fetchContacts(): Flow<DataState<List<Contact>>>
}
