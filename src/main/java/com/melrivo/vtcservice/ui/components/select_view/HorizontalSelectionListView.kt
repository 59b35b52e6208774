/*
 * Single-choice horizontal chip list built on RecyclerView. It owns the item list, hands the same
 * list to the adapter and listens for its clicks. After the adapter marks an item on a click,
 * onClickItem redraws all rows and reports the key to selectItemListener if that listener is set.
 * The public methods change the selected flags directly and then refresh the adapter.
 */
package com.melrivo.vtcservice.ui.components.select_view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalSelectionListView : RecyclerView,
    HorizontalSelectionListRecyclerAdapter.OnItemListener {

    lateinit var selectItemListener: HorizontalSelectItemListener
    private lateinit var selectionListAdapter: HorizontalSelectionListRecyclerAdapter
    private var items = ArrayList<HorizontalItem>()
    /**
     * The adapter and its listener are set before submitList, so that rows created later find
     * onItemListener assigned.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        this.selectionListAdapter = HorizontalSelectionListRecyclerAdapter()
        this.adapter = selectionListAdapter
        this.selectionListAdapter.onItemListener = this
        this.selectionListAdapter.submitList(items)
    }

    /**
     * A full refresh is needed because the adapter restyles only the tapped row; this clears the
     * highlight on the row selected before.
     */
    override fun onClickItem(index: Int) {
        this.selectionListAdapter.notifyDataSetChanged()
        if (this::selectItemListener.isInitialized) {
            // The second argument is the inverse of the item's selected flag as it stands after
            // the adapter's click handler has changed it.
            selectItemListener.onSelectItem(items[index].key, !items[index].selected)
        }
    }

    /**
     * The order of the items follows the HashMap's iteration order, not the order in which entries
     * were put. All items start unselected.
     */
    fun addItems(itemsHash: HashMap<String, String>) {
        // The parameter type is non-null, so this check only rejects an empty map.
        if(itemsHash.isNullOrEmpty())
            throw NullPointerException("You're hashmap must not be null or empty")
        items.clear()
        itemsHash.forEach { (key, value) ->
            items.add(HorizontalItem(key,value,false))
        }
        this.selectionListAdapter.notifyDataSetChanged()
    }

    fun selectItemByKey(key : String) {
        this.unSelectAllItems()
        // single throws if no item has this key, or if more than one does.
        items.single { it.key == key }.selected = true
        this.selectionListAdapter.notifyDataSetChanged()
    }

    fun getKeySelected() : String? {
        // Returns null when nothing is selected.
        return items.firstOrNull { it.selected }?.key
    }

    fun unSelectAllItems() {
        items.onEach {
            it.selected = false
        }
        this.selectionListAdapter.notifyDataSetChanged()
    }
}
