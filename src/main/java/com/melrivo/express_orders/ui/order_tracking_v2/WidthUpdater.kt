/*
 * Wraps a MutableState as a (Dp) -> Unit callback, so each measurement replaces the stored value.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/**
 * Stores the measured value in [sheetHeight].
 */
internal class WidthUpdater(
    private val sheetHeight: MutableState<Dp>,
) : Function1<Dp, Unit> {

    internal fun updateWidth(width: Dp) {
        sheetHeight.value = width
    }

    /**
     * Invoking the object just delegates to updateWidth.
     */
    override fun invoke(width: Dp) = updateWidth(width)
}
