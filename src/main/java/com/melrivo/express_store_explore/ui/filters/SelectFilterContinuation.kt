package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.lazy.LazyListState
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_store_explore.domain.models.SearchFilter

internal class SelectFilterContinuation(
    private val sheetState: ModalBottomSheetState2,
    private val listState: LazyListState,
    private val model: FiltersViewModel,
    private val selectedFilter: String
) {

    // Hides the sheet and scrolls the list back to its first item before applying the filter.
    suspend operator fun invoke() {
        sheetState.hide()
        listState.scrollToItem(0, 0)
        // Runs only after hide and f both return; if either throws, the filter is never set.
        model.setSearchFilter(SearchFilter(selectedFilter))
    }
}
