/*
 * Binds Label items in the label list, creating LabelViewHolder instances that carry the tap
 * callback and refreshing them with each label.
 */
package com.melrivo.home.presentation.home.adapter.singleservice.labels

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.AppResources
import com.melrivo.home.domain.model.Label
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.ViewBinder

class LabelAdapter(
    private val onClick: (Label, String) -> Unit
) : ViewBinder<Label, LabelViewHolder>(Label::class.java) {

    override fun getLayoutRes(): Int = AppResources.label_item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LabelViewHolder.create(parent, onClick)

    /**
     * Labels are matched by title, so two labels titled "Sale" count as the same item and only
     * their remaining fields are compared.
     */
    override fun areItemsTheSame(oldItem: Label, newItem: Label): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: Label, newItem: Label) = oldItem == newItem

    override fun bind(model: Label, viewHolder: LabelViewHolder) {
        viewHolder.bindLabel(model)
    }
}
