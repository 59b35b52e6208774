/*
 * Reports true only when the sheet's current value is Hidden while its target value is something
 * else, so a fully hidden sheet yields false.
 */
package com.melrivo.express_cart.ui.cart

import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2

class SheetHiddenCheck(private val sheetState: ModalBottomSheetState2) : () -> Boolean {
    override fun invoke(): Boolean {
        return sheetState.currentValue == ModalBottomSheetValue2.Hidden &&
            sheetState.targetValue != ModalBottomSheetValue2.Hidden
    }
}
