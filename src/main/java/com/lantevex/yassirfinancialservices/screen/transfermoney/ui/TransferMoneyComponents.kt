/*
 * Provides small building blocks for the money-transfer search UI. SearchBar builds a text field
 * whose trailing slot is an IconButton wired to the caller's clear callback. Both text changes and
 * clearing are reported back to the caller, which owns searchText.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.input.TextFieldContent
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
internal fun IconButton(icon: Int?, onClick: (() -> Unit)? = null, contentDescription: String? = null) {
    // A null icon draws nothing at all, even if onClick is set.
    if (icon != null) {
        // Only clickable icons get the click handler and the button role
        val modifier = (
            if (onClick != null) {
                // clickable comes before size, so the touch target is the same 20dp box the icon
                // is drawn in.
                Modifier
                    .clickable(onClick = onClick)
                    .semantics { role = Role.Button }
            } else Modifier
            ).size(20.dp)

        // The tint replaces the drawable's own colours with the theme's neutral label colour. A
        // null contentDescription leaves the icon without a spoken label.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = modifier,
            tint = MelrivoTheme2.getColors().labelNeutralDefault
        )
    }
}

@Composable
fun SearchBar(
    modifier: Modifier,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    onClearSearchTextClick: () -> Unit,
) {
    // The clear icon is passed unconditionally, so it shows even when searchText is empty. Tapping
    // it only calls onClearSearchTextClick, so the caller must reset searchText for the field to
    // empty.
    val placeholder = stringResource(id = StringResourceIds.p2p_contact_list_search_placeholder)

    // The two booleans are passed by position, so reordering TextFieldContent's parameters would
    // silently swap their meaning.
    TextFieldContent(
        searchText,
        onSearchTextChange,
        modifier,
        true,
        false,
        leadingIcon = SearchFieldHolder.searchFieldLambda,
        trailingIcon = {
            IconButton(
                icon = IconResources.system_x_close,
                onClick = onClearSearchTextClick,
                contentDescription = stringResource(id = StringResourceIds.content_description_clear),
            )
        },
        placeholder = placeholder,
    )
}
