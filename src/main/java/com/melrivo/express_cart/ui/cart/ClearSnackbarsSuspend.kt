/*
 * Wraps the bottom-sheet content list as a suspend function value, so that calling it clears every
 * entry through clearItems.
 */
package com.melrivo.express_cart.ui.cart

import unnamed.clearItems

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails

class ClearSnackbarsSuspend(
    private val items: SnapshotStateList<CommonBottomSheetDetails>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        clearItems(items)
    }
}
