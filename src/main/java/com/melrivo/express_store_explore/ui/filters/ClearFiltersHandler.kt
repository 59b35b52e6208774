/*
 * Adapts ClearFiltersContinuation to a plain () -> Unit callback: each call launches the
 * continuation in the given scope and returns at once.
 */
package com.melrivo.express_store_explore.ui.filters

import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_store_explore.domain.models.FilterOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClearFiltersHandler(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState2,
    private val model: FiltersViewModel,
    private val filter: FilterOption
) : () -> Unit {

    override fun invoke() {
        // Each call starts a new coroutine, so repeated taps run the reset sequence again, and
        // cancelling the scope stops any that are pending.
        scope.launch {
            ClearFiltersContinuation(
                sheetState = sheetState,
                model = model,
                filter = filter
            ).invoke()
        }
    }
}
