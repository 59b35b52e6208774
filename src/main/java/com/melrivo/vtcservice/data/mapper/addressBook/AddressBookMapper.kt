/*
 * Builds a SavedAddress domain model from an account-module UserAddress, copying fields one to one
 * and handing only the address type to the injected AddressTypeMapper.
 */
package com.melrivo.vtcservice.data.mapper.addressBook

import com.melrivo.account.address.model.superapp.UserAddress
import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress

class AddressBookMapper(private val addressTypeMapper: AddressTypeMapper) {
    fun toDomain(entity: UserAddress) =
        SavedAddress(
            id = entity.id,
            name = entity.name,
            details = entity.details,
            formattedAddress = entity.formattedAddress,
            location = Location(entity.userLocation.lat, entity.userLocation.lng),
            type = addressTypeMapper.toDomain(entity.type)
        )
}
