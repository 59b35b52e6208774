/*
 * Supplies attachment cells to the carousel's RecyclerView from the current cell state, and passes
 * each cell's click to a callback that can be replaced.
 */
package zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class AttachmentListAdapter : RecyclerView.Adapter<AttachmentViewHolder>() {
    var onAttachmentItemClicked: ((ArticleAttachmentItem) -> Unit)? = null

    /**
     * Assigning a new state rebinds every cell, since the item count and the text colour both come
     * from it.
     */
    var state: ArticleAttachmentCarouselCellState = ArticleAttachmentCarouselCellState()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        return AttachmentViewHolder.create(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // The lambda reads the callback only when a click happens, so a callback set after binding
        // is still used; while the callback is null, clicks do nothing.
        holder.bind(state.attachmentListData[position], state.textColor) {
            onAttachmentItemClicked?.invoke(it)
        }
    }

    override fun getItemCount(): Int {
        return state.attachmentListData.size
    }
}
