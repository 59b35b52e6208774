/*
 * Zero-argument callback that closes the given sheet by launching the suspending hide in the
 * supplied scope, so callers outside coroutines can use it.
 */
package com.melrivo.wallet.ui.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
        private val scope: CoroutineScope,
        private val state: ModalBottomSheetState
    ) : () -> Unit {
        override fun invoke() {
            scope.launch { hideSheetCoroutine(state) }
        }
    }
