package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.lazy.LazyListState

/**
 * Invoking suspends until scrollToItem returns, so callers need a coroutine.
 */
internal class ScrollToItemContinuation(private val listState: LazyListState) {

    suspend operator fun invoke() {
        listState.scrollToItem(0, 0)
    }
}
