/*
 * Shows a common bottom sheet for a kitchen filter group and reacts when the inner
 * KitchenBottomSheet fires its callback. It launches one coroutine that hides the sheet, scrolls
 * the list to its top and then applies the group filter through the view model. The scope, sheet
 * state and list state all come from the caller.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_store_explore.ExpressStoreExploreStrings
import com.melrivo.express_store_explore.domain.models.FilterGroup
import com.melrivo.express_store_explore.domain.models.FilterOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KitchenSheet(
    private val viewModel: FiltersViewModel,
    private val filter: FilterOption,
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState2,
    private val listState: LazyListState,
) {

    @Composable
    operator fun invoke() {
        CommonBottomSheet(
            title = stringResource(id = ExpressStoreExploreStrings.filter_kitchen_sheet_title),
            onDismiss = {},
            content = {
                KitchenBottomSheet(viewModel, filter as FilterGroup) {
                    // These steps run in order in one coroutine, and animateScrollToItem suspends
                    // until its animation ends. The filter is set only after the list is back at
                    // index zero.
                    scope.launch {
                        modalBottomSheetState.hide()
                        listState.animateScrollToItem(0)
                        viewModel.setGroupFilter(filter = filter as FilterGroup)
                    }
                }
            }
        )
    }
}
