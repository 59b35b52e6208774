/*
 * Adapts SelectFilterContinuation to a (String) -> Unit callback. Each selected filter name
 * launches the continuation in the given scope, which hides the sheet, scrolls the list to its top
 * and then sets the search filter.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.lazy.LazyListState
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SelectFilterHandler(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState2,
    private val listState: LazyListState,
    private val model: FiltersViewModel
) : (String) -> Unit {

    override fun invoke(selectedFilter: String) {
        // Each call starts a new coroutine and captures that call's name, so rapid selections can
        // overlap.
        scope.launch {
            SelectFilterContinuation(
                sheetState = sheetState,
                listState = listState,
                model = model,
                selectedFilter = selectedFilter
            ).invoke()
        }
    }
}
