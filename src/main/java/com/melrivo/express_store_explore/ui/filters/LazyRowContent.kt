package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.lazy.LazyListScope

// Content of the filters LazyRow: one leading item followed by eight items.
private object LazyRowContent : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item(content = FiltersComposables.itemLambda)
        // The count is a fixed eight, not tied to any list's size.
        lazyRow.items(8, itemContent = FiltersComposables.itemsLambda)
    }
}
