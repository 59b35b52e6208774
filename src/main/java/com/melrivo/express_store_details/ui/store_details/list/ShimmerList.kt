/*
 * Adds placeholder items to a lazy list: a top spacer, then a four-column grid of placeholder
 * cells, then a closing bottom spacer, with the composables taken from
 * StoreListPlaceholderComposables.
 */
package com.melrivo.express_store_details.ui.store_details.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.ChunkedGrid
import com.melrivo.express_common.ui.common.renderRows

private const val shimmerArticleCount = 20

fun LazyListScope.addShimmerItems() {
    item(content = StoreListPlaceholderComposables.topSpacer)
    // The list of 20 zero values serves only to set how many cells the grid gets; they are laid
    // out in 4 columns, 32 dp apart, with 16 dp of horizontal padding.
    renderRows(
        list = ChunkedGrid(
                columns = 4,
                values = List(shimmerArticleCount) { 0 },
                spacing = 32.dp
        ),
        modifier = Modifier.padding(horizontal = 16.dp),
        rowFactory = StoreListPlaceholderComposables.categoryPlaceHolder
    )
    item(content = StoreListPlaceholderComposables.bottomSpacerFinal)
}
