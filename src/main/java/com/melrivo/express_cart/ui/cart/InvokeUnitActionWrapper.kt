/*
 * Wraps a no-argument action as a class implementing () -> Unit.
 */
package com.melrivo.express_cart.ui.cart

internal class InvokeUnitActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
