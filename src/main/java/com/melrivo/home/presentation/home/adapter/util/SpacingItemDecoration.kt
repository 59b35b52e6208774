/*
 * Adds a fixed gap before every item except the first. The horizontal gap goes on the side facing
 * the previous item and the vertical gap goes on top. A null size leaves that axis untouched.
 */
package com.melrivo.home.presentation.home.adapter.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class SpacingItemDecoration(
  private val horizontalSpaceInPx: Int? = null,
  private val verticalSpaceInPx: Int? = null,
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    super.getItemOffsets(outRect, view, parent, state)

    horizontalSpaceInPx?.let { space ->
      if (parent.getChildAdapterPosition(view) != 0) {
        // Arabic is laid out right-to-left, so the gap goes on the right side.
        if (Locale.getDefault().language == "ar") {
          outRect.right = space
        } else {
          outRect.left = space
        }
      }
    }

    verticalSpaceInPx?.let { space ->
      if (parent.getChildAdapterPosition(view) != 0) {
        outRect.top = space
      }
    }
  }
}
