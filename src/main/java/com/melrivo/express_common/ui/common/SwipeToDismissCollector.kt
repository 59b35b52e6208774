/*
 * Suspend function object that launches a fling with the given velocity in the supplied scope and
 * returns without waiting for the fling to finish.
 */
package com.melrivo.express_common.ui.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwipeToDismissCollector(private val scrollState: DialogScrollState) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        scope.launch {
            scrollState.performFling(velocity)
        }
    }
}
