/*
 * Suspend-invokable wrapper that hides the given sheet state; it must be called from a coroutine.
 */
package com.melrivo.express_common.ui.common

private class HideSheetCoroutine constructor(private val sheetState: ModalBottomSheetState2) {
    suspend operator fun invoke(){
        sheetState.hide()
    }
}
