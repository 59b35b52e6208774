package com.melrivo.vtcservice.domain.usecases.addressBook

import com.melrivo.vtcservice.domain.repository.AddressBookRepository

/**
 * Delegates to observeSavedAddresses so callers can follow address changes over time.
 */
class ObserveSavedAddressUseCase(private val savedAddressRepository: AddressBookRepository) {
    suspend operator fun invoke() = savedAddressRepository.observeSavedAddresses()
}
