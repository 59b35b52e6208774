/*
 * Converts contacts between the storage ContactEntity and the domain Contact; name and phone
 * fields copy across unchanged.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.vtc.model.ContactEntity
import com.melrivo.vtcservice.domain.model.Contact

class ContactMapper {

    fun toContactEntity(domain: Contact): ContactEntity {
        return ContactEntity(
            firstName = domain.firstName,
            lastName = domain.lastName,
            phoneNumber = domain.phoneNumber
        )
    }

    /**
     * The initials are the first letters of the first and last names.
     */
    fun toContact(entity: ContactEntity): Contact {
        // take(1) returns an empty string for an empty name, so initials can be one letter or
        // blank; names starting with "J" and "D" give "JD".
        return Contact(
            firstName = entity.firstName,
            lastName = entity.lastName,
            phoneNumber = entity.phoneNumber,
            initialLetters = "${entity.firstName.take(1)}${entity.lastName.take(1)}"
        )
    }
}
