package com.melrivo.assistance.mapper

import com.melrivo.assistance.model.ContactList
import com.melrivo.assistance.model.ContactListDto

internal class ContactListMapper() {
    /**
     * Keeps order and duplicates, mapping each contact with a new ContactMapper.
     */
    fun map(entity: ContactListDto): ContactList {

        return ContactList(
            contacts = entity.contacts.map { ContactMapper().map(it) }.toMutableList()
        )

    }
}
