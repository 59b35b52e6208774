/*
 * Returns the repository's recent addresses wrapped in Result; a success can still hold a null
 * list, so callers check both.
 */
package com.melrivo.express_address.domain.interactor.address

import com.melrivo.express_address.domain.repository.address.AddressRepository
import com.melrivo.express_common.data.Address2

class GetRecentLocationsUseCase(private val addressRepo: AddressRepository) {
    suspend operator fun invoke(): Result<List<Address2>?> {
        return addressRepo.fetchRecentAddresses()
    }
}
