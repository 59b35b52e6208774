/*
 * Draws the search screen's top bar as a single full-width row. An optional back button comes
 * first, and an address-search text field follows it. The caller owns searchState, and the same
 * MutableState is handed to SearchTextField, so typed text and the caller's reads share one value.
 * Whether onFocusChange and onSearch ever fire depends on SearchTextField. The field gets both
 * callbacks unchanged, including a null onFocusChange.
 */
package com.melrivo.express_search.ui.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.SearchTextField
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_search.SearchStrings
import com.melrivo.uicommon.DrawableResources
import unnamed.bottomShadowSimple

@Composable
internal fun SearchBar(
    onBack: (() -> Unit)?,
    searchState: MutableState<TextFieldValue>,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onSearch: (query: String) -> Unit,
) {
    // Background is applied before statusBarsPadding, so the colour also fills the status-bar
    // inset. The 8/16 dp content padding comes last, so it sits inside the shadow.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = ExpressTheme.colors.background)
            .statusBarsPadding()
            .bottomShadowSimple(alpha = 0.08f, radius = 4.dp)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // With a null onBack, both the button and its 16 dp spacer are left out, and the field
        // starts at the row's edge.
        if (onBack != null) {
            CircleButton(modifier = Modifier, iconRes = DrawableResources.ic_arrow_left_line, action = onBack)

            Spacer(modifier = Modifier.width(16.dp))
        }

        SearchTextField(
            hint = stringResource(SearchStrings.address_search),
            textState = searchState,
            onFocusChange = onFocusChange,
            onSearch = onSearch
        )
    }

}
