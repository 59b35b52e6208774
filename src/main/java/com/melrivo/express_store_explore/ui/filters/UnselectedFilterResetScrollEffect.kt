/*
 * Suspending callable that smoothly scrolls the held lazy list to index zero and waits until the
 * animation finishes.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.lazy.LazyListState

class UnselectedFilterResetScrollEffect(private val listState: LazyListState) {

    suspend operator fun invoke() {
        listState.animateScrollToItem(index = 0)
    }
}
