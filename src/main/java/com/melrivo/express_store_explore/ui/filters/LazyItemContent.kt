/*
 * Renders one lazy-list item by passing the option at the index, the list state and the view model
 * to UnselectedFilter.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.melrivo.express_store_explore.domain.models.FilterOption

// Row item content: shows the filter option at the given index.
private class LazyItemContent(
    private val options: List<FilterOption>,
    private val yStringB: LazyListState,
    private val viewModel: FiltersViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing throws when the index falls outside options, so the item count must not exceed
        // options.size.
        val option = options[index]
        UnselectedFilter(yStringB, viewModel, option)
    }
}
