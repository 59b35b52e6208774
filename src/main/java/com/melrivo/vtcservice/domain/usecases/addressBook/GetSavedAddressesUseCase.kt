/*
 * Suspends on the address book repository's getSavedAddresses and returns its result to the caller
 * unchanged.
 */
package com.melrivo.vtcservice.domain.usecases.addressBook

import com.melrivo.vtcservice.domain.repository.AddressBookRepository

class GetSavedAddressesUseCase(private val savedAddressRepository: AddressBookRepository) {
    suspend operator fun invoke() = savedAddressRepository.getSavedAddresses()
}
