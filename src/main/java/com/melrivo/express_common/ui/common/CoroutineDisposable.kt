/*
 * Turns a suspending block into a disposal cleanup result that is launched in the given scope.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CoroutineDisposable constructor(
    private val scope: CoroutineScope,
    private val block: suspend () -> Unit
) : DisposableEffectResult {
    override fun dispose() {
        // dispose returns without waiting for the block to finish.
        scope.launch {
            block()
        }
    }
}
