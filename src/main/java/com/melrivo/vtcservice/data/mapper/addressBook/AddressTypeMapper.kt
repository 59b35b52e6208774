/*
 * Translates the account module's AddressType into the domain AddressType of the same name, value
 * for value.
 */
package com.melrivo.vtcservice.data.mapper.addressBook

import com.melrivo.account.address.model.superapp.AddressType

class AddressTypeMapper {
    fun toDomain(entity: AddressType): com.melrivo.vtcservice.domain.model.addressBook.AddressType {
        // The when has no else branch, so a new value in the source type stops compilation here
        // until it is mapped.
        return when (entity) {
            AddressType.Home -> com.melrivo.vtcservice.domain.model.addressBook.AddressType.Home
            AddressType.Work -> com.melrivo.vtcservice.domain.model.addressBook.AddressType.Work
            AddressType.Other -> com.melrivo.vtcservice.domain.model.addressBook.AddressType.Other
            AddressType.None -> com.melrivo.vtcservice.domain.model.addressBook.AddressType.None
        }
    }
}
