/*
 * Selects a subcategory and scrolls the list to its item, setting isScrolling while the scroll
 * runs.
 */
package com.melrivo.express_store_details.ui.category_details.list

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot

internal class ScrollToSubCategoryCoroutine(
    private val listState: LazyListState,
    private val indexes: State<List<Int>>,
    private val index: Int,
    private val isScrolling: MutableState<Boolean>,
    private val selectedIndex: MutableState<Int>,
) {

    suspend operator fun invoke() {
        // Both writes are applied in one snapshot, so observers never see the new selection
        // without isScrolling set.
        Snapshot.withMutableSnapshot {
            selectedIndex.value = index
            isScrolling.value = true
        }
        try {
            // For example, indexes [0, 5, 12] with index 2 scroll to item 12.
            val categoryIndex = indexes.value[index]
            listState.animateScrollToItem(categoryIndex)
        } finally {
            isScrolling.value = false
        }
    }
}
