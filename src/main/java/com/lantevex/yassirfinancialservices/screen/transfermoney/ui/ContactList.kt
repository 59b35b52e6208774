/*
 * Builds the transfer-money contact list as lazy list items. contactListScreen decides what to
 * emit from the TransferMoneyState, and in the Fetched case it places contactsByLetter, which
 * groups contacts under letter headers, between a search bar and a bottom spacer. Both functions
 * are LazyListScope extensions, so they must be called from inside a lazy list's content block.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.screen.transfermoney.model.ContactUiModel
import com.lantevex.yassirfinancialservices.screen.transfermoney.presenter.TransferMoneyState
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

fun LazyListScope.contactsByLetter(
    contacts: List<ContactUiModel>,
    onContactClick: (ContactUiModel) -> Unit
) {
    // groupBy keeps keys in the order they first appear and keeps each group in its original
    // order, so headers follow the input order. For example, [Ali, Bob, Amy] yields A: Ali, Amy
    // and then B: Bob, so an unsorted list does not produce alphabetical sections.
    val groupedContacts = contacts.groupBy { it.headerChar }

    groupedContacts.forEach { (letter, list) ->
        item {
            SectionLetterHeader(letter)
        }

        items(list) { contact ->
            ContactItem(
                contact = contact,
                onClick = { onContactClick(contact) }
            )
        }
    }
}

fun LazyListScope.contactListScreen(
    state: TransferMoneyState,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    onContactClick: (ContactUiModel) -> Unit,
    onClearSearchTextClick: () -> Unit
) {

    when (state) {
        is TransferMoneyState.Fetched -> {
            item {
                SearchBar(
                    searchText = searchText,
                    onSearchTextChange = onSearchTextChange,
                    onClearSearchTextClick = onClearSearchTextClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = MelrivoTheme2.getSpacing().l,
                            bottom = MelrivoTheme2.getSpacing().m,
                        )
                )
            }

            // When Fetched holds no contacts, the search bar and spacer are still shown, but there
            // are no headers.
            contactsByLetter(state.contacts, onContactClick)

            item {
                Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))
            }
        }

        TransferMoneyState.Idle -> {
            // nothing here
        }

        TransferMoneyState.ContactsNotFound -> {
            item {
                EmptyContactList()
            }
        }
    }


}
