/*
 * Builds the sort bottom sheet for one filter option and wires up its apply and reset callbacks.
 * Each callback launches a coroutine on the given scope that first hides the sheet and then
 * updates the view model for that option.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_store_explore.domain.models.FilterOption
import com.melrivo.express_store_explore.domain.models.SearchFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FilterSheetContent(
    private val viewModel: FiltersViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState2,
    private val option: FilterOption
) {
    @Composable
    operator fun invoke(bottomSheetScope: ColumnScope) {
        SortBottomSheet(
            model = viewModel,
            onApply = { selectedFilter ->
                scope.launch {
                    sheetState.hide()
                    // When applying, the option is removed before the selected filter is wrapped
                    // in a SearchFilter and set.
                    viewModel.removeFilter(option)
                    viewModel.setSearchFilter(SearchFilter(selectedFilter))
                }
            },
            onReset = {
                scope.launch {
                    sheetState.hide()
                    // Reset clears the query first and removes the option afterwards, which is the
                    // reverse of apply's order.
                    viewModel.resetQuery()
                    viewModel.removeFilter(option)
                }
            },
        )
    }
}
