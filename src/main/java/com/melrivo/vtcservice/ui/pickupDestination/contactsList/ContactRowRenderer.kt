/*
 * Renders the contact at a list position as a clickable row, and starts from a caller-supplied
 * modifier instead of a fresh one.
 */
package com.melrivo.vtcservice.ui.pickupDestination.contactsList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.melrivo.vtcservice.domain.model.Contact

internal class ContactRowRenderer(
    private val contacts: List<Contact>,
    private val modifier: Modifier,
    private val onContactClick: (Contact) -> Unit,
) {
    @Composable
    fun LazyItemScope.render(index: Int) {
        val contact = contacts[index]
        // Remembered per callback and contact pair, so recompositions reuse one handler until
        // either input changes.
        val onClick = remember(onContactClick, contact) { ContactRowClickHandler(onContactClick, contact) }
        // The shared modifier is extended with clickable, so each row keeps the caller's styling
        // plus its own click.
        ContactItem(
            modifier = modifier.clickable(onClick = onClick),
            contact = contact,
        )
    }
}
