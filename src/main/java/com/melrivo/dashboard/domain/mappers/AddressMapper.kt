/*
 * Copies a remote place address into the domain address, turning a null formatted address or
 * country code into empty strings.
 */
package com.melrivo.dashboard.domain.mappers

import com.melrivo.dashboard.data.remote.model.PlaceAddress
import com.melrivo.dashboard.domain.model.Address2 as Address

class AddressMapper {
  fun toAddress(entity: PlaceAddress): Address {
    return Address(
      formattedAddress = entity.formattedAddress.orEmpty(),
      countryCodeAlpha3 = entity.countryCodeAlpha3.orEmpty()
    )
  }
}
