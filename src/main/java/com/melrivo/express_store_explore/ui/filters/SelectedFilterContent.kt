/*
 * Shows a common bottom sheet, titled with the kitchen filter string, whose content is a
 * KitchenBottomSheet for the given option. Applying launches a coroutine on the scope that hides
 * the sheet and then hands the option to the view model as a group filter.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_store_explore.ExpressStoreExploreStrings
import com.melrivo.express_store_explore.domain.models.FilterGroup
import com.melrivo.express_store_explore.domain.models.FilterOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SelectedFilterContent(
    private val viewModel: FiltersViewModel,
    private val option: FilterOption,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState2
) {
    @Composable
    operator fun invoke() {
        // The option is cast to FilterGroup during composition, so any other FilterOption type
        // throws ClassCastException here.
        CommonBottomSheet(
            title = stringResource(ExpressStoreExploreStrings.filter_kitchen_sheet_title),
            onDismiss = { },
            content = {
                KitchenBottomSheet(
                    model = viewModel,
                    filter = (option as FilterGroup),
                    onApply = {
                        scope.launch {
                            sheetState.hide()
                            viewModel.setGroupFilter((option as FilterGroup))
                        }
                    },
                )
            })
    }
}
