/*
 * A shared function object whose invocation does nothing, usable as a placeholder callback.
 */
package com.melrivo.express_store_explore.ui.filters

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
