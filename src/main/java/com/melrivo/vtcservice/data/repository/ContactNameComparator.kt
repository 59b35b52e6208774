package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.domain.model.Contact

internal object ContactNameComparator : Comparator<Contact> {
    /**
     * Only the last character of firstName is compared; an empty firstName sorts first.
     */
    override fun compare(o1: Contact, o2: Contact): Int =
        compareValues(o1.firstName.lastOrNull(), o2.firstName.lastOrNull())
}
