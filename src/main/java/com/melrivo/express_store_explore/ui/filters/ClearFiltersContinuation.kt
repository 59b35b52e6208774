/*
 * Suspending reset step: hides the sheet first, and only after hide returns does it reset the
 * query and remove the given filter.
 */
package com.melrivo.express_store_explore.ui.filters

import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_store_explore.domain.models.FilterOption

internal class ClearFiltersContinuation(
    private val sheetState: ModalBottomSheetState2,
    private val model: FiltersViewModel,
    private val filter: FilterOption
) {

    suspend operator fun invoke() {
        // If hide throws or is cancelled, neither model change below happens.
        sheetState.hide()
        model.resetQuery()
        model.removeFilter(filter)
    }
}
