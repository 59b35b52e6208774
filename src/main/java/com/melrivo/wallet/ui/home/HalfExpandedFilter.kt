/*
 * Sheet-state confirm check that accepts every target value except HalfExpanded, which it rejects.
 */
package com.melrivo.wallet.ui.home

import androidx.compose.material.ModalBottomSheetValue

internal object HalfExpandedFilter : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(p1: ModalBottomSheetValue): Boolean =
        p1 != ModalBottomSheetValue.HalfExpanded
}
