/*
 * Lays out the search header as one row on the screen background: a circular back button, a fixed
 * 16.dp gap and the shared search text field. The field edits the caller's keyword state directly,
 * so the caller reads what was typed from that same state. Focus changes and search actions are
 * passed straight through.
 */
package com.melrivo.express_store_details.ui.in_store_search.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.SearchTextField
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.R
import com.melrivo.uicommon.DrawableResources

/**
 * The in-store search header below the status bar (appBarHeight): the back button and the keyword
 * field, which reports its focus changes and each keyword to search.
 */
@Composable
fun SearchBar(
    appBarHeight: Dp,
    keyword: MutableState<TextFieldValue>,
    navigateBack: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onSearch: (String) -> Unit,
) {
    // The top padding adds 8.dp to appBarHeight, so the row starts below the area the caller
    // measured.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ExpressTheme.colors.background)
            .padding(start = 16.dp, top = appBarHeight + 8.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircleButton(modifier = Modifier, iconRes = DrawableResources.ic_arrow_left_line, action = navigateBack)
        Spacer(Modifier.width(16.dp))
        // The hint is the inactive search bar's text from this module's resources. The field gets
        // the caller's MutableState itself, not a copy of its value.
        SearchTextField(
            hint = stringResource(R.string.store_explorer_searchBar_inactive),
            textState = keyword,
            onFocusChange = onFocusChange,
            onSearch = onSearch,
        )
    }
}
