/*
 * Sets up a horizontal RecyclerView that hosts HorizontalSelectionAdapter and serves as its item
 * listener. The adapter gets this view's own items list, so getKeySelected sees the flags the
 * adapter sets on click. After each selection, this view redraws every row.
 */
package com.melrivo.vtcservice.ui.requestTrip.customViews.serviceTypeHorizontalList

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalSelectionListView(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs), HorizontalSelectionAdapter.OnItemListener {

    private var items: MutableList<SelectableItem> = mutableListOf()

    private val selectionAdapter = HorizontalSelectionAdapter()
    lateinit var selectItemListener: SelectItemListener

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = selectionAdapter.apply {
            onItemListener = this@HorizontalSelectionListView
            submitList(this@HorizontalSelectionListView.items)
        }
    }

    override fun onItemSelected(position: Int) {
        // A full refresh is needed because the adapter only restyles the clicked row, and the row
        // selected before still looks selected.
        selectionAdapter.notifyDataSetChanged()
    }

    /**
     * Gives the id of the first selected item, or null when none is selected or the list is empty.
     */
    fun getKeySelected(): String? {
        return items
            .firstOrNull { item -> item.isSelected }
            ?.id
    }

}
