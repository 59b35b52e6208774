/*
 * Renders the contact at a given list position as a clickable row and sends its clicks to the
 * supplied callback with that row's contact.
 */
package com.melrivo.vtcservice.ui.pickupDestination.contactsList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.melrivo.vtcservice.domain.model.Contact

internal class ContactItemsRenderer(
    private val contacts: List<Contact>,
    private val onContactClick: (Contact) -> Unit,
) {
    @Composable
    fun LazyItemScope.render(index: Int) {
        val contact = contacts[index]
        // Keyed on both callback and contact, so the handler is rebuilt only when either changes
        // and otherwise keeps its instance across recompositions.
        val onClick = remember(onContactClick, contact) { ContactClickHandler(onContactClick, contact) }
        ContactItem(
            modifier = Modifier.clickable(onClick = onClick),
            contact = contact,
        )
    }
}
