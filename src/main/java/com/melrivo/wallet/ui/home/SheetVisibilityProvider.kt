package com.melrivo.wallet.ui.home

import androidx.compose.material.ModalBottomSheetState

/**
 * Function object to get the [ModalBottomSheetState] visibility.
 */
internal class SheetVisibilityProvider(private val state: ModalBottomSheetState) : () -> Boolean {
    /**
     * Read inside snapshotFlow, so this read is tracked and each change of isVisible emits a new
     * value.
     */
    override fun invoke(): Boolean = state.isVisible
}
