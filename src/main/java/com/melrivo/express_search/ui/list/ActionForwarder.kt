/*
 * Wraps a no-argument action as a function object that runs it on each call.
 */
package com.melrivo.express_search.ui.list

class ActionForwarder(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
