package com.melrivo.express_store_explore.ui.home

import androidx.compose.runtime.State

import com.melrivo.express_store_explore.domain.models.StoreModel

internal class StoreListStateReader(
    private val state: State<List<StoreModel>>,
) : () -> List<StoreModel> {
    /**
     * Keeps the State object itself rather than its value, and reads its value on every call.
     */
    override fun invoke(): List<StoreModel> = state.value
}
