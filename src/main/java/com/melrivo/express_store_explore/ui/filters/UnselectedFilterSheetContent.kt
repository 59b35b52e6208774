/*
 * Wires SortBottomSheet's callbacks: apply launches the select sequence, and reset launches the
 * clear sequence for this filter. Both handlers share one scope, sheet state and model, and new
 * instances are created on each recomposition.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_store_explore.domain.models.FilterOption
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun UnselectedFilterSheetContent(
    model: FiltersViewModel,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState2,
    listState: LazyListState,
    filter: FilterOption
) {
    SortBottomSheet(
        model = model,
        onApply = SelectFilterHandler(scope, sheetState, listState, model),
        onReset = ClearFiltersHandler(scope, sheetState, model, filter)
    )
}
