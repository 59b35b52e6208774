/*
 * Adds horizontal gaps between RecyclerView items by setting left and right offsets on each item
 * view.
 */
package com.melrivo.darkstore.customeView.listSpacingDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // The first item gets only a right offset, and every later item gets both. With spacing 8,
        // the gap between items 0 and 1 is 8 + 8 = 16. A view with no adapter position (-1) takes
        // the else branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.right = horizontalSpacing
        } else {
            outRect.right = horizontalSpacing
            outRect.left = horizontalSpacing
        }
    }
}
