package com.melrivo.express_common.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails

/**
 * The stack of sheets that a modal bottom sheet shows (the last one on top), with the key of the
 * sheet last expanded and whether the sheet is expanded; all are snapshot state.
 */
class ItemListState {
    val items = mutableStateListOf<CommonBottomSheetDetails>()

    private val selected = mutableStateOf<Long?>(null)
    private val expanded = mutableStateOf(false)

    val selectedId: Long? get() = selected.value
    val isExpanded: Boolean get() = expanded.value

    fun setSelectedId(id: Long?) {
        selected.value = id
    }

    fun setExpanded(value: Boolean) {
        expanded.value = value
    }
}
