/*
 * Holds a callback and forwards each invocation to it unchanged.
 */
package com.melrivo.express_store_explore.ui.home

internal class InvokeWrapperAction(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() { action() }
}
