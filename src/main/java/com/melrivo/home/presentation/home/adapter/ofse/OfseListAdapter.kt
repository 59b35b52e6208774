/*
 * Binds OFSEWidget items into a heterogeneous RecyclerView list. The ViewBinder base gets the
 * OFSEWidget class token. Items count as the same when their ids match and as unchanged when
 * equals holds, and each bind hands the widget to an OfseViewHolder.
 */
package com.melrivo.home.presentation.home.adapter.ofse

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.R
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.HomeWidget.OFSEWidget
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.ViewBinder

class OfseListAdapter(
    private val onClick: (Action) -> Unit
):ViewBinder<OFSEWidget,OfseViewHolder>(OFSEWidget::class.java){
    override fun areContentsTheSame(oldItem: OFSEWidget, newItem: OFSEWidget): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: OFSEWidget, newItem: OFSEWidget): Boolean =
        oldItem.id == newItem.id

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = OfseViewHolder.inflate(parent)

    override fun getLayoutRes(): Int = R.layout.ofse_list_item

    override fun bind(model: OFSEWidget, viewHolder: OfseViewHolder) {
        // The click callback is passed on every bind rather than at creation, so a recycled holder
        // always gets this adapter's listener.
        viewHolder.bind(model, onClick)
    }
}
