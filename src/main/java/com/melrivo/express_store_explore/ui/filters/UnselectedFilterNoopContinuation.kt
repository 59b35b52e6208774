/*
 * Suspending callback that does nothing and returns Unit as soon as it is invoked.
 */
package com.melrivo.express_store_explore.ui.filters

internal class UnselectedFilterNoopContinuation : suspend () -> Unit {

    override suspend fun invoke() = Unit
}
