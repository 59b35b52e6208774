package com.melrivo.express.ui

import com.melrivo.express_common.ui.common.ModalBottomSheetValue2

/**
 * A predicate that accepts every value.
 */
object AlwaysTrueFilter : (ModalBottomSheetValue2) -> Boolean {

    /**
     * Ignores its argument and returns true for every sheet value.
     */
    override fun invoke(value: ModalBottomSheetValue2): Boolean = true
}
