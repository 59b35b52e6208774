/*
 * Shared no-op () -> Unit callback; invoking it does nothing.
 */
package com.melrivo.express_store_details.ui.store_details

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
