/*
 * Maps a list index to the key that the selector gives for the contact at that index.
 */
package com.melrivo.vtcservice.ui.pickupDestination.contactsList

import com.melrivo.vtcservice.domain.model.Contact

internal class ItemKeyLookup(
    private val keySelector: (Contact) -> Any?,
    private val items: List<Contact>,
) : (Int) -> Any? {

    override fun invoke(index: Int) = keySelector(items[index])
}
