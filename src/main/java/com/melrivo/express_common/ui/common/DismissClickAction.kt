/*
 * Click handler that runs a caller-supplied dismiss callback if there is one, and otherwise hides
 * the sheet in a coroutine.
 */
package com.melrivo.express_common.ui.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DismissClickAction constructor(
    private val onDismiss: (() -> Unit)?,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState2
) : () -> Unit {
    override fun invoke() {
        if (onDismiss != null) {
            onDismiss()
            // Because of this return, the sheet is not hidden here whenever a callback exists.
            return
        }

        scope.launch {
            sheetState.hide()
        }
    }
}
