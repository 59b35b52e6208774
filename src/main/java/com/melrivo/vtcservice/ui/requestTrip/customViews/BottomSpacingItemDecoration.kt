/*
 * Adds bottomOffset pixels of space under the last adapter item of a RecyclerView only, and gives
 * every other item the default offsets; the offset starts at zero.
 */
package com.melrivo.vtcservice.ui.requestTrip.customViews

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BottomSpacingItemDecoration: RecyclerView.ItemDecoration() {
    var bottomOffset: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (view.isLastItem(parent)) {
            outRect.bottom = bottomOffset
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
