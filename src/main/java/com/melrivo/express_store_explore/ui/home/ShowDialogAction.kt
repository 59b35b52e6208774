/*
 * Callback that sets the held mutable boolean state to true on every call; it never sets it back.
 */
package com.melrivo.express_store_explore.ui.home

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { state.value = true }
}
