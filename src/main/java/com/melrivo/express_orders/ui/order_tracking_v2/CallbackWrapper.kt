/*
 * Wraps a lambda in a class, and invoke simply forwards to it.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

class CallbackWrapper(
    private val callback: () -> Unit
):() -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
