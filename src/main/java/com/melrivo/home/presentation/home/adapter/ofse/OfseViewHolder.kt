/*
 * Holds a data binding for one OFSEWidget row. inflate builds the binding from the ofse_list_item
 * layout, and bind sets the click callback and the widget as binding variables for the layout to
 * read.
 */
package com.melrivo.home.presentation.home.adapter.ofse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.R
import com.melrivo.home.databinding.ActionItemBinding
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.HomeWidget.OFSEWidget

class OfseViewHolder(
    private val binding: ActionItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(widget: OFSEWidget, onClick: (Action) -> Unit) = with(binding) {
        setClickListener(onClick)
        setItem(widget)
    }

    companion object {
        fun inflate(parent: ViewGroup): OfseViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds item views to the list itself.
            val binding = DataBindingUtil.inflate<ActionItemBinding>(
                layoutInflater, R.layout.ofse_list_item, parent, false
            )
            return OfseViewHolder(binding)
        }
    }
}
