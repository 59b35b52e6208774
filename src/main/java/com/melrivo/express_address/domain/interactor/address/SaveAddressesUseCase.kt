/*
 * Hands the given list to the repository as the search history, synchronously and without
 * returning a result.
 */
package com.melrivo.express_address.domain.interactor.address

import com.melrivo.express_address.domain.repository.address.AddressRepository

class SaveAddressesUseCase(private val addressRepo: AddressRepository) {

    fun saveAddresses(list: List<String>) {
        addressRepo.setSearchHistory(list)
    }
}
