package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.recyclerViewAdapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Assumes two columns. In Kotlin, NO_POSITION (-1) % 2 is -1, which matches neither branch
        // below.
        val column = parent.getChildAdapterPosition(view) % 2

        // Apply top spacing for all items except the ones in the first row
        if (!(parent.getChildAdapterPosition(view) in 0..1)) {
            outRect.top = verticalSpacing
        }

        // Divide the horizontal spacing between left and right.
        when (column) {
            0 -> outRect.right = horizontalSpacing
            // The full horizontalSpacing goes on each side, so two neighbouring items sit 2 ×
            // horizontalSpacing apart.
            1 -> outRect.left = horizontalSpacing
        }
    }
}
