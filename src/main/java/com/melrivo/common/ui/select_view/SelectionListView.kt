/*
 * A vertical list of key-value choices whose selection flags live in items, which the adapter
 * shares by reference. init reads the select type and gives the adapter that type and this view as
 * its click listener. Taps reach onClickItem, which reports to selectItemListener and, in single
 * mode, clears every selection before the holder flips the tapped row.
 */
package com.melrivo.common.ui.select_view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.common.R

class SelectionListView constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs), SelectionListRecyclerAdapter.OnItemListener {

    var selectType: SelectType = SelectType.SINGLE_SELECT
        private set

    lateinit var selectItemListener: SelectItemListener
    private lateinit var selectionListAdapter: SelectionListRecyclerAdapter
    private val items: ArrayList<Item> = ArrayList<Item>()

    fun unSelectAllItems() {
        for (item in items) {
            item.selected = false
        }
        selectionListAdapter.notifyDataSetChanged()
    }

    fun selectAllItems() {
        for (item in items) {
            item.selected = true
        }
        selectionListAdapter.notifyDataSetChanged()
    }

    init {
        layoutManager = LinearLayoutManager(context) as LayoutManager?
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SelectionListView,
            0, 0
        )
        // Value 0 maps to SINGLE_SELECT and 1 to MULTIPLE_SELECT; any other value keeps
        // SINGLE_SELECT.
        val selectTypeIndex = a.getInt(R.styleable.SelectionListView_selectType, 0)
        if (selectTypeIndex in 0 until SelectType.values().size) {
            selectType = SelectType.values()[selectTypeIndex]
        }
        a.recycle()
        selectionListAdapter = SelectionListRecyclerAdapter().also { adapter = it }
        selectionListAdapter.also {
            it.selectType = selectType
            it.onItemListener = this
            it.submitList(items)
        }
    }

    override fun onClickItem(index: Int) {
        // The reported state negates the current flag because the holder flips the flag only after
        // this call returns.
        if (::selectItemListener.isInitialized)
            selectItemListener.onSelectItem(items[index].key, !items[index].selected)
        if (selectType == SelectType.SINGLE_SELECT) {
            unSelectAllItems()
        }
    }

    fun addItems(itemsHash: HashMap<String, String>) {
        if (itemsHash.isNotEmpty()) {
            // Row order follows HashMap iteration, not insertion order. An empty map throws
            // instead of clearing the list.
            items.clear()
            itemsHash.forEach {
                items.add(Item(it.key, it.value, false))
            }
            selectionListAdapter.notifyDataSetChanged()
        } else
            throw NullPointerException("You're hashmap must not be null or empty")
    }

    fun getSelectedItems(): HashMap<String, String> {
        val itemsSelected = items.filter {
            it.selected
        }.toList()
        val hashMap = HashMap<String, String>()
        for (item in itemsSelected) {
            hashMap[item.key] = item.value
        }
        return hashMap
    }

    /**
     * Returns the first selected key in single mode; in multiple mode it always returns null.
     */
    fun getKeySelected(): String? {
        if (selectType == SelectType.SINGLE_SELECT) {
            val itemsSelected = items.filter {
                it.selected
            }.toList()
            if (itemsSelected.isNotEmpty())
                return itemsSelected[0].key
        }
        return null
    }
}
