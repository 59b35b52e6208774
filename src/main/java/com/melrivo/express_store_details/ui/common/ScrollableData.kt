/*
 * Turns a newly selected tab index into an animated horizontal scroll that centres that tab. It
 * remembers the last handled index so that repeated layout passes do not restart the animation.
 */
package com.melrivo.express_store_details.ui.common

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollableData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {
    var lastIndex: Int? = null

    // Scroll value that centers the given position, clamped to the scrollable range.
    private fun computeOffset(
        position: CategoryPosition,
        edgeOffset: Int,
        positions: List<CategoryPosition>
    ): Int {
        // This equals the full content width. Subtracting maxValue (content minus viewport) leaves
        // the viewport width, so maxOffset works out to maxValue again. With a 300 px viewport and
        // 364 px content, the tab at (112,120) gives 112 − (150 − 60) = 22. The tab at (232,100)
        // gives 132, which is clamped to 64.
        val containerEndAdder = positions.last().end + edgeOffset
        val totalScroll = containerEndAdder - scrollState.maxValue
        val containerCenter = totalScroll / 2

        val indicatorCenter = position.width / 2
        val targetCentered = position.offset - (containerCenter - indicatorCenter)

        val maxOffset = (containerEndAdder - totalScroll).coerceAtLeast(0)
        return targetCentered.coerceIn(0, maxOffset)
    }

    fun onLaidOut(
        edgeOffset: Int,
        positions: List<CategoryPosition>,
        selectedIndex: Int,
    ) {
        // lastIndex is updated even when the index has no position, so an out-of-range index is
        // not retried until the index changes. getOrNull also keeps positions.last() from running
        // on an empty list.
        if (lastIndex != selectedIndex) {
            lastIndex = selectedIndex
            positions.getOrNull(selectedIndex)?.let { position ->
                val offset = computeOffset(
                    position = position,
                    edgeOffset = edgeOffset,
                    positions = positions
                )

                coroutineScope.launch {
                    scrollState.animateScrollTo(value = offset, animationSpec = scrollAnimationSpec)
                }
            }
        }
    }
}

/** Where a category's tab is laid out in the row: its start and width, in pixels. */
data class CategoryPosition(val offset: Int, val width: Int) {
    /**
     * The first pixel after the tab. For the last tab, this plus the edge padding gives the total
     * content width.
     */
    val end: Int
        get() = offset + width
}
