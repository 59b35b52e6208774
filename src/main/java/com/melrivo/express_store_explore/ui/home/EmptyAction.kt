/*
 * No-op callback singleton; invoking it does nothing and returns Unit.
 */
package com.melrivo.express_store_explore.ui.home

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
