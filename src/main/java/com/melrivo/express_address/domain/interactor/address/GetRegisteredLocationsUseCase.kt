/*
 * Exposes the repository's registered addresses as an invokable use case; the Result may succeed
 * while holding a null list.
 */
package com.melrivo.express_address.domain.interactor.address

import com.melrivo.express_address.domain.repository.address.AddressRepository
import com.melrivo.express_common.data.Address2

class GetRegisteredLocationsUseCase(private val addressRepo: AddressRepository) {
    suspend operator fun invoke(): Result<List<Address2>?> {
        return addressRepo.fetchRegisteredAddresses()
    }
}
