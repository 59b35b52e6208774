package com.melrivo.express_store_explore.ui.home

import androidx.compose.runtime.State

internal class BooleanStateReader(
    private val state: State<Boolean>,
) : () -> Boolean {
    /**
     * Keeps the State object itself rather than its value, and reads its value on every call.
     */
    override fun invoke(): Boolean = state.value
}
