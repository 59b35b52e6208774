/*
 * Draws the address search empty state as a lazy list item, with the initial background image, the
 * empty-state title and description resource 0.
 */
package com.melrivo.express_address.presentation.view.ui.text

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.express_address.ExpressAddressDrawables
import com.melrivo.express_address.ExpressAddressStrings
import com.melrivo.express_common.ui.common.EmptyStateGeneral

object EmptyStateComposable {

    /**
     * Takes the item scope as a parameter, so a LazyItemScope lambda can pass this.
     */
    @Composable
    fun renderEmptyState(item: LazyItemScope) {
        // fillParentMaxWidth exists only on LazyItemScope, so with(item) is needed to make the
        // item as wide as its list.
        EmptyStateGeneral(
            modifier = with(item) { Modifier.fillParentMaxWidth() },
            imageRes = ExpressAddressDrawables.ic_express_address_background_initial,
            titleRes = ExpressAddressStrings.address_search_empty_state_title,
            descriptionRes = 0,
        )
    }
}
