/*
 * Measures how much of each laid-out lazy list item lies inside the viewport and lists the keys of
 * items that are at least 80% visible.
 */
package com.melrivo.express_common.utils

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.max

fun LazyListState.itemVisibilityPercent(info: LazyListItemInfo): Float {
    // Adds the pixels hidden above the viewport to those hidden below it; e.g. an item of size 200
    // that starts 40 px above the start gives cut 40, which is 80%.
    val cut = max(0, layoutInfo.viewportStartOffset - info.offset) + max(
        0,
        info.offset + info.size - layoutInfo.viewportEndOffset
    )
    return max(0f, 100f - cut * 100f / info.size)
}

fun LazyListState.getVisibleItemKeys(): List<Any> {
    val visibleItems = this.layoutInfo.visibleItemsInfo

    if (visibleItems.isEmpty()) return emptyList()

    return visibleItems.filter {
        itemVisibilityPercent(it) >= 80f
    }.map { it.key }
}
