package com.melrivo.express_orders.ui.order_tracking_v2

/**
 * Default action that does nothing.
 */
class NoOpAction : () -> Unit {
    override fun invoke() { }

    companion object {
        /**
         * One shared instance lets default parameters reuse the same object.
         */
        val instance: NoOpAction = NoOpAction()
    }
}
