/*
 * Supplies the "contacts" ListKey of ContactEntity, with an empty list as its second argument, to
 * lazy.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.storage.core.ListKey
import com.melrivo.storage.vtc.model.ContactEntity

internal object ContactsStoreInitializer : () -> ListKey<ContactEntity> {
    override fun invoke(): ListKey<ContactEntity> = ListKey(
        "contacts",
        emptyList(),
        ContactEntity::class.java,
    )
}
