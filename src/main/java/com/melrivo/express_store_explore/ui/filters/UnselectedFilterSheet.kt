/*
 * Wraps the sort sheet in CommonBottomSheet with a localized title. The scope, sheet state, list
 * state and model pass unchanged to UnselectedFilterSheetContent, which builds the apply and reset
 * handlers.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_store_explore.ExpressStoreExploreStrings
import com.melrivo.express_store_explore.domain.models.FilterOption
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun UnselectedFilterSheet(
    model: FiltersViewModel,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState2,
    listState: LazyListState,
    filter: FilterOption
) {
    CommonBottomSheet(
        title = stringResource(ExpressStoreExploreStrings.filter_sort_sheet_title),
        onHide = UnselectedFilterNoopContinuation(),
        content = { UnselectedFilterSheetContent(model, scope, sheetState, listState, filter) }
    )
}
