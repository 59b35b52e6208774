/*
 * Wraps a no-argument callback as a function object that forwards every call to it.
 */
package com.melrivo.express_common.ui.common

class ActionInvoker(private val onInvoke: () -> Unit) : () -> Unit {
    override fun invoke() = onInvoke()
}
