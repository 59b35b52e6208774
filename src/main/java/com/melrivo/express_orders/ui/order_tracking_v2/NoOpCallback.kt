package com.melrivo.express_orders.ui.order_tracking_v2

/**
 * Default callback that does nothing.
 */
class NoOpCallback : () -> Unit {
    override fun invoke() { }

    companion object {
        /**
         * It holds no state, so every caller can share this one object.
         */
        val instance: NoOpCallback = NoOpCallback()
    }
}
