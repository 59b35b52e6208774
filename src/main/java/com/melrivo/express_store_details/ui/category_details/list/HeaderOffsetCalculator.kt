/*
 * Derives a header offset from the header height, the top inset and the store state, reading all
 * three on every call.
 */
package com.melrivo.express_store_details.ui.category_details.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_store_details.domain.models.StoreDetailsModel

internal class HeaderOffsetCalculator(
    private val headerHeight: MutableState<Dp>,
    private val topInset: MutableState<Dp>,
    private val store: State<StoreDetailsModel?>,
) : () -> Dp {

    override fun invoke(): Dp {
        // For example, a 300.dp height and a 24.dp inset give 84.dp when isStore is true, and
        // 184.dp otherwise or for a null store; a negative result clamps to 0.dp.
        return (headerHeight.value - topInset.value - (
            if (store.value?.isStore == true) {
                192
            } else {
                92
            }
            ).dp)
            .coerceAtLeast(0.dp)
    }
}
