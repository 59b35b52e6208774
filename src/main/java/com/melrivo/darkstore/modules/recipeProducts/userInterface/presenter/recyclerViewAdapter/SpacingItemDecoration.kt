/*
 * Spaces the items of a two-column RecyclerView grid, using only each item's adapter position.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.recyclerViewAdapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class SpacingItemDecoration(
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The base call zeroes every offset, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state)
        // Two-column grid: the first row gets no top spacing.
        val column: Int = parent.getChildAdapterPosition(view) % 2
        val position = parent.getChildAdapterPosition(view)
        // Position -1 also gets top spacing, and its column, -1 % 2 = -1, matches neither branch.
        if (!(position in 0..1)) {
            outRect.top = verticalSpacing
        }
        // Inner edges each get horizontalSpacing, so the gap between columns is twice that value,
        // while outer edges get none.
        when (column) {
            0 -> {
                outRect.right = horizontalSpacing
            }
            1 -> {
                outRect.left = horizontalSpacing
            }
        }
    }

}
