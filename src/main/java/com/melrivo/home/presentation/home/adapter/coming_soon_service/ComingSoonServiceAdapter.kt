/*
 * Plugs coming-soon service widgets into the mixed-type list through ViewBinder. Holders are built
 * by ComingSoonServiceViewHolder.create. Widgets are compared by id for identity and by full
 * equality for content. Each bind forwards a single no-argument click callback, so the handler is
 * not told which card was tapped.
 */
package com.melrivo.home.presentation.home.adapter.coming_soon_service

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.R
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.ViewBinder

class ComingSoonServiceAdapter(
    private val onClick: () -> Unit
) : ViewBinder<HomeWidget.ComingSoonServiceWidget, ComingSoonServiceViewHolder>(HomeWidget.ComingSoonServiceWidget::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ComingSoonServiceViewHolder.create(parent)
    }

    override fun getLayoutRes(): Int {
        return R.layout.coming_soon_service_list_item
    }

    override fun areContentsTheSame(
        oldItem: HomeWidget.ComingSoonServiceWidget,
        newItem: HomeWidget.ComingSoonServiceWidget
    ): Boolean {
        // Whole-model equality, so any changed field on a same-id widget marks its content as
        // different.
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: HomeWidget.ComingSoonServiceWidget,
        newItem: HomeWidget.ComingSoonServiceWidget
    ): Boolean {
        // Only the id decides whether two widgets are the same list entry.
        return oldItem.id == newItem.id
    }

    override fun bind(
        model: HomeWidget.ComingSoonServiceWidget,
        viewHolder: ComingSoonServiceViewHolder
    ) {
        viewHolder.bind(model, onClick)
    }
}
