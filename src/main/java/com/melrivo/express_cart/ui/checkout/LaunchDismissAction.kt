/*
 * Wraps a suspending dismiss callback as a plain function that launches the callback in the given
 * coroutine scope each time it is called.
 */
package com.melrivo.express_cart.ui.checkout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchDismissAction(private val scope: CoroutineScope, private val onDismiss: suspend () -> Unit): () -> Unit {
    override fun invoke() {
        scope.launch {
            onDismiss()
            dialogVisible = true
        }
    }

}
