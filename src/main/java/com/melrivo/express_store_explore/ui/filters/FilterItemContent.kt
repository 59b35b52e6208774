/*
 * Looks up the filter at index and renders it with SelectedFilter.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melrivo.express_store_explore.domain.models.FilterOption

@Composable
internal fun LazyItemScope.FilterItemContent(
    items: List<FilterOption>,
    model: FiltersViewModel,
    index: Int
) {
    // index must lie within items; otherwise List.get throws IndexOutOfBoundsException.
    val filter = items[index]
    SelectedFilter(model, filter)
}
