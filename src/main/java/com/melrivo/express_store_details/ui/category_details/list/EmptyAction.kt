/*
 * A single shared no-op () -> Unit; calling it has no effect.
 */
package com.melrivo.express_store_details.ui.category_details.list

internal object EmptyAction : () -> Unit {

    override fun invoke() = Unit
}
