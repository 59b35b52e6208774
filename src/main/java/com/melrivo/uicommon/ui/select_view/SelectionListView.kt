/*
 * A vertical RecyclerView that lets the user pick one or several keyed rows. The mode is read once
 * from the selectType XML attribute and passed to its own SelectionListAdapter, whose taps come
 * back to onItemClick. Each tap notifies selectItemListener, then builds a fresh list with the
 * changed flags and resubmits it, so items are copied rather than changed in place. The query
 * methods read the adapter's current list to report what is selected.
 */
package com.melrivo.uicommon.ui.select_view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.uicommon.ResStyleable

class SelectionListView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet
) : RecyclerView(context, attr), SelectionListAdapter.OnItemClickListener {

    var selectType: SelectType = SelectType.SINGLE_SELECT
        private set
    private val selectionListAdapter: SelectionListAdapter

    lateinit var selectItemListener: SelectItemListener

    init {
        layoutManager = LinearLayoutManager(context)
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attr, ResStyleable.SelectionListView, 0, 0)
        // The attribute is used as a SelectType ordinal: 1 gives MULTIPLE_SELECT, while a value
        // such as 5 is ignored and the mode stays SINGLE_SELECT.
        val selectTypeInt = typedArray.getInt(ResStyleable.SelectionListView_selectType, 0)

        if (selectTypeInt >= 0 && selectTypeInt < SelectType.values().size) {
            selectType = SelectType.values()[selectTypeInt]
        }
        typedArray.recycle()

        selectionListAdapter = SelectionListAdapter()
        adapter = selectionListAdapter
        selectionListAdapter.selectType = selectType
        selectionListAdapter.onItemListener = this

    }

    override fun onItemClick(position: Int) {
        val currentList = selectionListAdapter.currentList

        if (this::selectItemListener.isInitialized) {
            // The listener hears the state the item is about to take, before the new list is
            // submitted, and is skipped if it was never assigned.
            selectItemListener.onItemSelected(currentList[position].key, !currentList[position].selected)
        }

        // Single select toggles the tapped row and clears every other row. With A selected,
        // tapping B leaves only B selected, and tapping B again leaves none.
        val newList = if (selectType == SelectType.SINGLE_SELECT) {
            currentList.map { selectionItem ->
                when {
                    selectionItem.key == currentList[position].key -> selectionItem.copy(selected = !selectionItem.selected)
                    selectionItem.selected -> selectionItem.copy(selected = false)
                    else -> selectionItem
                }
            }
        } else {
            currentList.map { selectedItem ->
                if (selectedItem.key == currentList[position].key) {
                    selectedItem.copy(selected = !selectedItem.selected)
                } else {
                    selectedItem
                }
            }
        }

        submitItems(newList)
    }

    fun setItemsFromMap(itemsHash: HashMap<String, String>) {
        // An empty map throws. HashMap iteration order decides the row order, and every row starts
        // unselected.
        if (itemsHash.isNullOrEmpty()) throw NullPointerException("You're hashmap must not be null or empty")
        val items = itemsHash.map { selectItemHash ->
            SelectionItem(selectItemHash.key, selectItemHash.value, false)
        }
        submitItems(items)
    }

    fun submitItems(newItems: List<SelectionItem>) {
        selectionListAdapter.submitList(newItems)
    }

    fun deselectAll() {
        val newList = selectionListAdapter.currentList.map { selectedItem ->
            selectedItem.copy(selected = false)
        }
        submitItems(newList)
    }

    /**
     * Returns the first selected key in list order, and always returns null in multiple-select
     * mode.
     */
    fun getKeySelected(): String? {
        var selectedKey: String? = null
        if (selectType == SelectType.SINGLE_SELECT) {
            selectionListAdapter.currentList.filter { it.selected }.also {
                if (it.isNotEmpty()) selectedKey = it[0].key
            }
        }
        return selectedKey
    }

    fun getSelectedItems(): HashMap<String, String> {
        val selectedItems = selectionListAdapter.currentList.filter { it.selected }
        val selectedHashItems = HashMap<String, String>()
        selectedItems.forEach { sItem ->
            selectedHashItems[sItem.key] = sItem.value
        }
        return selectedHashItems
    }
}
