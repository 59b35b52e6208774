/*
 * Returns the address string the repository finds for a Location; the nullable type means callers
 * must handle having no result.
 */
package com.melrivo.express_address.domain.interactor.address

import android.location.Location
import com.melrivo.express_address.domain.repository.address.AddressRepository

class GetAddressFromLocationUseCase(private val addressRepo: AddressRepository) {
  suspend fun getAddress(location: Location): String? {
    return addressRepo.getAddressFromLocation(location)
  }
}
