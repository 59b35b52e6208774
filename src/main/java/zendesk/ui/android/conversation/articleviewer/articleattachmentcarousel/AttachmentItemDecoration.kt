/*
 * Adds horizontal spacing around carousel items. Every item gets a fixed left margin, and the
 * first and last items take the carousel button margins on their outer sides instead. A direction
 * flag decides which physical side counts as the start, so setRightToLeft must be called before
 * layout for a right-to-left carousel.
 */
package zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import zendesk.ui.android.R

internal class AttachmentItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var itemMargin: Int = context.resources.getDimensionPixelSize(R.dimen.zuia_attachment_item_margin)
    var buttonMarginStart: Int = context.resources.getDimensionPixelSize(R.dimen.zuia_carousel_button_margin)
    var buttonMarginEnd: Int = context.resources.getDimensionPixelSize(R.dimen.zuia_carousel_button_margin)
    var isLeftToRight = true

    fun setRightToLeft() {
        isLeftToRight = false
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without an adapter there is no item count to find the last item, so no offsets are set
        // at all.
        val adapter: RecyclerView.Adapter<*> = parent.adapter ?: return
        outRect.left = itemMargin
        // In left-to-right the first item sits at the left edge, but in right-to-left it sits at
        // the right, so there the end margin goes on its right while its left keeps itemMargin.
        if (parent.getChildAdapterPosition(view) == 0) {
            if (isLeftToRight) {
                outRect.left = buttonMarginStart
            } else {
                outRect.right = buttonMarginEnd
            }
        }
        // This is checked separately from the first-item case, so a one-item list gets both edge
        // margins: in left-to-right, left becomes buttonMarginStart and right becomes
        // buttonMarginEnd.
        if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
            if (isLeftToRight) {
                outRect.right = buttonMarginEnd
            } else {
                outRect.left = buttonMarginStart
            }
        }
    }
}
