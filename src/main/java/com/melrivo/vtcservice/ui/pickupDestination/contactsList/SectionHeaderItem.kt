/*
 * Draws the heading for one grouped section, shown as the group's single letter. Only the entry's
 * key is read; the contact list held in the entry is not rendered here. For example, an entry
 * keyed 'M' shows the text "M".
 */
package com.melrivo.vtcservice.ui.pickupDestination.contactsList

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.domain.model.Contact

internal class SectionHeaderItem(
    private val entry: Map.Entry<Char, List<Contact>>,
) {

    @Composable
    fun LazyItemScope.renderHeader() {
        // The 16 dp top padding sets each heading apart from the rows of the section above it.
        Text(
            text = entry.key.toString(),
            modifier = Modifier.padding(top = 16.dp),
            color = colorResource(R.color.tint_600),
            style = MelrivoTheme.typography.sectionTitle,
        )
    }
}
