/*
 * Renders the contact picker in Compose: a drag bar, an add action, a search field and a list of
 * contacts with a fixed height. The screen reads its state from ContactsListViewModel on every
 * composition and keeps the typed query in local remembered state. Each change to the query is
 * also passed to the view model, which fills the searched list. While the query is empty the list
 * shows the grouped entries, each group as a header followed by its rows; once any text is typed
 * it shows only the searched contacts. Row taps go to onContactSelected, and the search field is a
 * single-line BasicTextField that draws its hint only while empty.
 */
package com.melrivo.vtcservice.ui.pickupDestination.contactsList

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.domain.model.Contact
import com.melrivo.vtcservice.ui.common.compose.DragBar

/** The phone's contacts, grouped by first letter, with a search field and "add a new rider". */
@Composable
internal fun ContactsListScreen(viewModel: ContactsListViewModel) {
    val state = viewModel.getScreenState()
    // The query lives in the composable, not in the view model, and only survives recomposition.
    // It decides which list branch renders, so it must be set in the same callback that notifies
    // the view model, or the list and the search results drift apart.
    var query by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        DragBar(Modifier.align(Alignment.CenterHorizontally))
        Text(
            text = stringResource(StringResources.someone_else_switchrider_addpassenger_cta_add),
            style = MelrivoTheme.typography.body,
            modifier = Modifier.fillMaxWidth().clickable { viewModel.onRetry() }.padding(vertical = 12.dp),
        )
        // The local query is set first, so the list switches branch on the next composition; then
        // the same text is reported to the view model.
        ContactSearch(
            query,
            { query = it; viewModel.onSearchChanged(it) },
            Modifier.border(1.dp, colorResource(ColorRes.greyscale_300), RoundedCornerShape(8.dp)).fillMaxWidth()
                .height(48.dp).padding(start = 14.dp),
            stringResource(R.string.search_contacts),
        )
        // The spinner is drawn above the list rather than in place of it, so existing rows stay
        // visible while loading.
        if (state.isLoading) {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        // The list is capped at 400 dp whatever the number of contacts; any further rows scroll
        // inside it.
        LazyColumn(modifier = Modifier.height(400.dp)) {
            // Any non-empty query, even a single character, switches to the searched results and
            // hides the grouped sections entirely.
            if (query.isNotEmpty()) {
                items(state.researchedContacts.size) { with(ContactRowRenderer(state.researchedContacts, Modifier, viewModel::onContactSelected)) { render(it) } }
            } else {
                // Each map entry adds one header item followed by one item per contact, so
                // sections appear in the map's iteration order.
                state.items.entries.forEach { entry ->
                    item { with(SectionHeaderItem(entry)) { renderHeader() } }
                    items(entry.value.size) { with(ContactItemsRenderer(entry.value, viewModel::onContactSelected)) { render(it) } }
                }
            }
        }
    }
}

/** One contact: its initials in a circle, then the full name and the phone number. */
@Composable
internal fun ContactItem(modifier: Modifier = Modifier, contact: Contact) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(40.dp).background(colorResource(ColorRes.brand_100), CircleShape),
            contentAlignment = Alignment.Center,
        ) { Text(text = contact.initialLetters, style = MelrivoTheme.typography.body) }
        Spacer(Modifier.size(12.dp))
        Column {
            // First and last name are joined with a single space, so an empty last name leaves a
            // trailing space.
            Text(text = "${contact.firstName} ${contact.lastName}", style = MelrivoTheme.typography.body)
            Text(text = contact.phoneNumber, style = MelrivoTheme.typography.body, color = colorResource(ColorRes.tint_600))
        }
    }
}

/** The search field of the contacts and country lists. */
@Composable
fun ContactSearch(query: String, onQueryChange: (String) -> Unit, modifier: Modifier = Modifier, placeholder: String) {
    customHintTextField(value = query, onValueChange = onQueryChange, modifier = modifier, hint = placeholder, textStyle = MelrivoTheme.typography.body)
}

/** A one-line text field that shows its hint while empty. */
@Composable
fun customHintTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        decorationBox = { field ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The hint shares the Box with the field and sits underneath it, aligned to the
                // start. It disappears as soon as value is non-empty, for example after the first
                // keystroke.
                if (value.isEmpty()) Text(text = hint, style = textStyle, color = colorResource(ColorRes.tint_600))
                field()
            }
        },
    )
}
