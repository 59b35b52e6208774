package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.domain.model.Contact

internal object ContactNameComparator : Comparator<Contact> {
    /**
     * Only the last character of firstName is compared, so firstName must not be empty.
     */
    override fun compare(o1: Contact, o2: Contact): Int =
        compareValues(o1.firstName.last(), o2.firstName.last())
}
