/*
 * Adds vertical gaps between RecyclerView items by setting top and bottom offsets for each item.
 */
package com.melrivo.darkstore.customeView.homeProductsList

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpacingDecoration(private val verticalSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // With spacing 8, item 0 gets only a top offset of 8, and later items get 8 above and
        // below, so neighbours sit 16 apart.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = verticalSpace
        } else {
            outRect.bottom = verticalSpace
            outRect.top = verticalSpace
        }
    }
}
