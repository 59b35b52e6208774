/*
 * Shows a common bottom sheet titled with the sort-sheet string, and fills it by calling
 * FilterSheetContent with the view model, scope, sheet state and selected option. The result of
 * that call is then invoked with the sheet content's receiver, so the sheet's scope reaches the
 * inner content.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_store_explore.ExpressStoreExploreStrings
import com.melrivo.express_store_explore.domain.models.FilterOption
import kotlinx.coroutines.CoroutineScope

class SelectedFilterSheet(
    private val viewModel: FiltersViewModel,
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState2,
    private val filter: FilterOption,
) {

    @Composable
    operator fun invoke() {
        CommonBottomSheet(
            title = stringResource(id = ExpressStoreExploreStrings.filter_sort_sheet_title),
            onDismiss = {},
            content = { FilterSheetContent(viewModel, scope, modalBottomSheetState, filter)(this) }
        )
    }
}
