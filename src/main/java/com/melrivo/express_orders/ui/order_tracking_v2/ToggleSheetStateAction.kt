/*
 * Flips the scaffold's bottom sheet between collapsed and expanded.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue

class ToggleSheetStateAction(
    private val state: BottomSheetScaffoldState
) {
    /**
     * Suspends while the expand or collapse call runs. Any other sheet value leaves the sheet
     * unchanged.
     */
    suspend operator fun invoke() {
        if (state.bottomSheetState.currentValue == BottomSheetValue.Collapsed) {
            state.bottomSheetState.expand()
        } else if (state.bottomSheetState.currentValue == BottomSheetValue.Expanded) {
            state.bottomSheetState.collapse()
        }
    }
}
