package com.melrivo.vtcservice.extentions

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import kotlin.time.Duration

/**
 * Estimates the height in pixels of the item at a given index in the RecyclerView,
 * together with the items that follow it
 *
 * @param itemIndex The index of the item to estimate height for
 * @return The estimated height in pixels, or null if the item's view holder isn't available
 */
fun RecyclerView.estimateItemHeightAt(itemIndex: Int): Int? {
    // Only items that are laid out or cached have a holder. Positions far off-screen give null.
    val viewHolder = findViewHolderForAdapterPosition(itemIndex) ?: return null

    val nextHolder = findViewHolderForAdapterPosition(itemIndex + 1)
    val secondNextHolder = findViewHolderForAdapterPosition(itemIndex + 2)

    // With heights 100, 80 and 60, the result is 100 + 80 + 30 = 210. With no next item, index 0
    // gives 100 and any other index gives 150.
    return when {
        secondNextHolder != null && nextHolder != null -> {
            // Only half of the second following item's height is counted
            viewHolder.getViewHolderHeight()
                .plus(nextHolder.getViewHolderHeight())
                .plus(secondNextHolder.getViewHolderHeight() / 2)
        }
        nextHolder != null -> {
            viewHolder.getViewHolderHeight().plus(nextHolder.getViewHolderHeight())
        }
        itemIndex == 0 -> {
            viewHolder.getViewHolderHeight()
        }
        else -> {
            // Without a following item the estimate is 1.5 times the item's own height
            (viewHolder.getViewHolderHeight() * 1.5).toInt()
        }
    }
}

/**
 * This is the measured height, so it is 0 until the view has been laid out.
 */
fun RecyclerView.ViewHolder.getViewHolderHeight(): Int {
    val itemView = this.itemView
    return itemView.height
}

/**
 * Gets the height of the last item in the RecyclerView
 */
fun RecyclerView.getLastItemHeight(): Int {
    // Returns 0 when there is no adapter, when the adapter is empty, or when the last item has no
    // holder.
    val adapter = adapter ?: return 0

    // Try to get the last item's height from ViewHolder cache
    val itemView = findViewHolderForAdapterPosition(adapter.itemCount - 1)

    return itemView?.getViewHolderHeight() ?: 0
}

/**
 * Does nothing when no holder exists at that position. The duration is cut to whole milliseconds.
 */
fun RecyclerView.moveItemToTop(position: Int, scrollDuration: Duration) {
    val selectedView = findViewHolderForAdapterPosition(position)?.itemView
    if (selectedView != null) {
        val scrollView = this.parent as? NestedScrollView
        if (scrollView != null) {
            // With a NestedScrollView parent, the outer view scrolls. Its current scrollY is
            // subtracted so the item ends at the top.
            val yPosition = selectedView.top - selectedView.scrollY - scrollView.scrollY
            scrollView.smoothScrollBy(0, yPosition, scrollDuration.inWholeMilliseconds.toInt())
        } else {
            val yPosition = selectedView.top - selectedView.scrollY
            this.smoothScrollBy(0, yPosition, null, scrollDuration.inWholeMilliseconds.toInt())
        }
    }
}
