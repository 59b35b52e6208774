/*
 * Shared no-argument callback that does nothing, for slots that require an action.
 */
package com.melrivo.wallet.ui.home

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
