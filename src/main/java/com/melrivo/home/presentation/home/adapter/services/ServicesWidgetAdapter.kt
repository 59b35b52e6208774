/*
 * Binds ServicesWidget items into the heterogeneous list. The service click callback goes to the
 * view holder once, when the holder is created, and bind passes only the widget so the holder can
 * redraw its Compose content.
 */
package com.melrivo.home.presentation.home.adapter.services

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.R
import com.melrivo.home.domain.model.HomeWidget.ServicesWidget
import com.melrivo.home.domain.model.ServiceData2
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.ViewBinder

class ServicesWidgetAdapter(
    private val onClick: (ServiceData2) -> Unit
): ViewBinder<ServicesWidget, ServicesWidgetViewHolder>(
    ServicesWidget::class.java) {

    override fun areContentsTheSame(oldItem: ServicesWidget, newItem: ServicesWidget): Boolean =
        oldItem == newItem

    /**
     * A matching id marks the same widget slot, so a changed services list shows as an update to
     * that item.
     */
    override fun areItemsTheSame(oldItem: ServicesWidget, newItem: ServicesWidget): Boolean = oldItem.id == newItem.id

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ServicesWidgetViewHolder.Factory.create(parent,onClick)

    override fun getLayoutRes(): Int = R.layout.services_widget

    override fun bind(model: ServicesWidget, viewHolder: ServicesWidgetViewHolder) {
        viewHolder.bind(model)
    }
}
