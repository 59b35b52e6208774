/*
 * Adds horizontal gaps between RecyclerView items by setting right and left offsets for each item.
 */
package com.melrivo.darkstore.customeView.homeProductsList

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpacingDecoration(private val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // With spacing 8, item 0 gets only a right offset of 8, and later items get 8 on each
        // side, so neighbours sit 16 apart.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.right = horizontalSpacing
        } else {
            outRect.right = horizontalSpacing
            outRect.left = horizontalSpacing
        }
    }
}
