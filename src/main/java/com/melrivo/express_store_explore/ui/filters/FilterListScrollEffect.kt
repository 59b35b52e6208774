/*
 * Suspending callable that animates the held lazy list back to its first item.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.lazy.LazyListState

class FilterListScrollEffect(private val listState: LazyListState) {

    suspend operator fun invoke() {
        listState.animateScrollToItem(index = 0)
    }
}
