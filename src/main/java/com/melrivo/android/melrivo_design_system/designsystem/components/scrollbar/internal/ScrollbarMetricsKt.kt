package com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.internal

import kotlin.math.abs

/**
 * Calculates the visible fraction of an item within the viewport.
 *
 * @param itemSize The full size of the list item
 * @param itemStartOffset The item's top position relative to viewport start
 * @param viewportStartOffset The top edge of the viewport
 * @param viewportEndOffset The bottom edge of the viewport
 * @return The fraction of the item that is visible
 */
internal fun calculateVisibleFraction(
    itemSize: Int,
    itemStartOffset: Int,
    viewportStartOffset: Int,
    viewportEndOffset: Int,
): Float {
    // Guard against division by zero
    if (itemSize == 0) return 0f

    // Example: an item of size 100 starting at -30 in a 0..500 viewport ends at 70. That hides 30
    // above and nothing below, so the result is (100 - 30 - 0) / 100 = 0.7.
    val itemEndOffset = itemStartOffset + itemSize

    // Calculate how much is hidden above the viewport (scrolled off the top)
    val hiddenAbove =
        if (itemStartOffset > viewportStartOffset) {
            // Item starts below viewport start, so nothing is hidden above
            0
        } else {
            // Some of the item is above the viewport start, measure how much
            abs(abs(viewportStartOffset) - abs(itemStartOffset))
        }

    // Calculate how much is hidden below the viewport (extends past the bottom)
    val hiddenBelow =
        if (itemEndOffset >= viewportEndOffset) {
            // Item extends past the viewport, measure how much
            abs(abs(itemEndOffset) - abs(viewportEndOffset))
        } else {
            // Item ends above the viewport end, nothing is hidden below
            0
        }

    // Return the fraction of the item that's visible
    return (itemSize.toFloat() - hiddenAbove - hiddenBelow) / itemSize.toFloat()
}
