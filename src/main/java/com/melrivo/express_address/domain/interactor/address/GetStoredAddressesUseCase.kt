/*
 * Reads the search history strings from the repository synchronously, so no coroutine is needed.
 */
package com.melrivo.express_address.domain.interactor.address

import com.melrivo.express_address.domain.repository.address.AddressRepository

class GetStoredAddressesUseCase(private val addressRepo: AddressRepository) {


    fun getStoredAddresses(): List<String> {
        return addressRepo.getSearchHistory()
    }
}
