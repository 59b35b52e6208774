package com.melrivo.express_store_details.ui.store_details.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.ChunkedGrid
import com.melrivo.express_common.ui.common.renderRows

private const val shimmerArticleCount = 20

fun LazyListScope.addShimmerItems() {
    item(content = StoreListPlaceholderComposables.topItem)
    // Twenty placeholder cells at four per row make five shimmer rows between the top and bottom
    // placeholder items.
    renderRows(
        list = ChunkedGrid(
                rowWidth = 4,
                data = List(shimmerArticleCount) { 0 },
                verticalSpace = 32.dp
        ),
        modifier = Modifier.padding(horizontal = 16.dp),
        rowFactory = StoreListPlaceholderComposables.rowContent
    )
    item(content = StoreListPlaceholderComposables.bottomItem)
}
