package com.melrivo.express_orders.ui.order_tracking_v2

import kotlinx.coroutines.CoroutineScope

/**
 * Effect body that runs [callback] once when launched.
 */
class CallbackCoroutine(
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is never used; the callback runs directly in the launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback()
    }
}
