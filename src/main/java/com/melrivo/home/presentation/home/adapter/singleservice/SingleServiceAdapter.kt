/*
 * Binds SingleServiceWidget items inside a heterogeneous feed by delegating to
 * SingleServiceViewHolder. The label callback is fixed once, when a holder is created. The item
 * and search callbacks are passed again on every bind, so all three reach the generated binding.
 */
package com.melrivo.home.presentation.home.adapter.singleservice

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.AppResources
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.domain.model.Label
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.ViewBinder

class SingleServiceAdapter(
    private val onClick: (Action, String) -> Unit,
    private val onSearchClick: (Action, String) -> Unit,
    val onClickLabel: (label: Label, type: String) -> Unit,
) : ViewBinder<HomeWidget.SingleServiceWidget, SingleServiceViewHolder>(
    HomeWidget.SingleServiceWidget::class.java
) {

    override fun getLayoutRes(): Int = AppResources.single_service_list_item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SingleServiceViewHolder.create(parent, onClickLabel)

    /**
     * Identity is the widget id, so a widget that keeps its id is updated in place rather than
     * removed and inserted again; areContentsTheSame then compares the whole widget with equals.
     */
    override fun areItemsTheSame(
        oldItem: HomeWidget.SingleServiceWidget,
        newItem: HomeWidget.SingleServiceWidget
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: HomeWidget.SingleServiceWidget,
        newItem: HomeWidget.SingleServiceWidget
    ): Boolean = oldItem == newItem

    override fun bind(
        model: HomeWidget.SingleServiceWidget,
        viewHolder: SingleServiceViewHolder
    ) {
        viewHolder.bind(model, onClick, onSearchClick)
    }
}
