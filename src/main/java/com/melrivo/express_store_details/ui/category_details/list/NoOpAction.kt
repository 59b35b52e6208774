/*
 * A shared no-op () -> Unit; invoking it does nothing.
 */
package com.melrivo.express_store_details.ui.category_details.list

internal object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
