package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing saved addresses in the address book.
 */
interface AddressBookRepository {
    /**
     * Retrieves the list of saved addresses asynchronously.
     *
     * @return A [List] of [SavedAddress] objects.
     */
    suspend fun getSavedAddresses(): List<SavedAddress>

    /**
     * Observes the saved addresses.
     *
     * @return A [Flow] emitting [SavedAddress] objects.
     */
    suspend fun observeSavedAddresses(): Flow<SavedAddress>
}
