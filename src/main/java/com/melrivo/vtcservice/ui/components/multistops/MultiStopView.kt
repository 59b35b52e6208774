/*
 * RecyclerView that edits an ordered list of trip points through MultiStopRecyclerAdapter. The
 * adapter's items list is the single state that every public method here reads or changes. The
 * adapter reports text, add, remove, focus and enable-edit actions through five LiveData fields
 * shared with this view, and the observers forward those actions to the listener only while the
 * view is attached. Drag reordering goes through an ItemTouchHelper that keeps the first row in
 * place and tells the listener once each drag ends.
 */
package com.melrivo.vtcservice.ui.components.multistops

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.core.util.Event

/**
 * The old picker's stop fields (`PickupDestinationActivity`'s `multiStops`): the pickup, the stops
 * and the destination as [MultiStopRecyclerAdapter]'s rows, reordered by dragging; the adapter's
 * events reach the [OnMultiStopListener].
 */
class MultiStopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private var listener: OnMultiStopListener? = null
    private val textEvent = MutableLiveData<Event<MultiStopItem>>()
    private val addStopEvent = MutableLiveData<Event<Unit>>()
    private val removeStopEvent = MutableLiveData<Event<Unit>>()
    private val editFocusEvent = MutableLiveData<Event<Int>>()
    private val enableEditEvent = MutableLiveData<Event<Unit>>()

    /**
     * Drag is allowed only up or down. The swipe directions are 0, so onSwiped is never triggered.
     */
    private val itemTouchHelper = ItemTouchHelper(object :
        ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
            // The pickup row stays first.
            if (viewHolder.adapterPosition == 0 || target.adapterPosition == 0) return false
            // The data is moved first, then the adapter is notified with the same two positions so
            // the row animates to its target. Returning true lets the drag continue from the new
            // position.
            multiStopAdapter.moveItem(viewHolder.adapterPosition, target.adapterPosition)
            multiStopAdapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        // This runs once the drag and its settle animation are over, not on every step. The
        // adapter and the listener therefore learn the final order once per drag.
        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            multiStopAdapter.onDropped(viewHolder.adapterPosition)
            listener?.onMoveStops()
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {}
    })

    /**
     * The callback above reads this field only when a drag happens, and by then construction has
     * already assigned it.
     */
    private val multiStopAdapter: MultiStopRecyclerAdapter = MultiStopRecyclerAdapter(
        itemTouchHelper, textEvent, addStopEvent, removeStopEvent, editFocusEvent, enableEditEvent
    )

    /**
     * Each pair is one LiveData and the observer that forwards its events to the listener. A text
     * event with a null index is reported as index 0, and null text becomes an empty string.
     */
    private val observers = listOf<Pair<MutableLiveData<*>, Observer<*>>>(
        textEvent to Observer<Event<MultiStopItem>> { event ->
            event.getContentIfNotHandled()?.let { listener?.onTextChanged(it.index ?: 0, it.text.orEmpty()) }
        },
        addStopEvent to Observer<Event<Unit>> { it.getContentIfNotHandled()?.let { listener?.onAddStop() } },
        removeStopEvent to Observer<Event<Unit>> { it.getContentIfNotHandled()?.let { listener?.onRemoveStop() } },
        editFocusEvent to Observer<Event<Int>> { event ->
            event.getContentIfNotHandled()?.let { listener?.onFocusChanged(it) }
        },
        enableEditEvent to Observer<Event<Unit>> { it.getContentIfNotHandled()?.let { listener?.onEnableEditText() } },
    )

    /**
     * The adapter is set and the two empty points are added in init, after every property above
     * has been initialised, so the list always starts with two items.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        adapter = multiStopAdapter
        itemTouchHelper.attachToRecyclerView(this)
        // A new picker starts with an empty pickup and an empty destination.
        multiStopAdapter.items.addAll(listOf(MultiStopItem(), MultiStopItem()))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so each attach is paired with removeObserver
        // on detach. The casts only widen the generic types so that one loop can register every
        // pair.
        observers.forEach { (data, observer) -> (data as MutableLiveData<Any>).observeForever(observer as Observer<Any>) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDetachedFromWindow() {
        // The observers are removed before super, so a detached view forwards no further events to
        // the listener.
        observers.forEach { (data, observer) -> (data as MutableLiveData<Any>).removeObserver(observer as Observer<Any>) }
        super.onDetachedFromWindow()
    }

    fun setMultiStopsListener(listener: OnMultiStopListener) {
        this.listener = listener
    }

    /** The stops in order, pickup first and destination last (the list the adapter edits). */
    fun getMultiStops(): ArrayList<MultiStopItem> = multiStopAdapter.items

    fun getSize(): Int = multiStopAdapter.items.size

    /** The picker's stops replace the fields' (the list object stays, the row watchers write into it). */
    fun setMultiStopsItems(items: List<MultiStopItem>) {
        // The list is cleared and refilled in place rather than replaced, because getMultiStops
        // hands out this same list object.
        multiStopAdapter.items.clear()
        multiStopAdapter.items.addAll(items)
        multiStopAdapter.notifyDataSetChanged()
    }

    /** A chosen place fills the field at [index]. */
    fun setMultipleStopItem(index: Int, item: MultiStopItem) {
        // An index outside the list is ignored; for example, index 3 on a two-item list changes
        // nothing.
        if (index !in multiStopAdapter.items.indices) return
        multiStopAdapter.items[index] = item
        multiStopAdapter.notifyItemChanged(index)
    }

    /** Every field holds a place, and no two following fields hold the same one. */
    fun isFieldsValid(): Boolean {
        val items = multiStopAdapter.items
        // The list needs at least two points, each with a location, and only neighbouring points
        // are compared. The order A, B, A passes because the two A points are not adjacent. The
        // order A, A, B fails.
        return items.size >= 2 && items.all { it.location != null } &&
            items.zipWithNext().none { (first, second) -> first.location == second.location }
    }

    fun setViewFocusable(focusable: Boolean) {
        multiStopAdapter.isMultiStopsViewFocusable = focusable
    }

    fun focusPickupEditText() = focusField(0)

    fun focusDestinationEditText() = focusField(multiStopAdapter.items.lastIndex)

    private fun focusField(index: Int) {
        // Every item gets isFocused set, true only at the given index, and then all rows are
        // rebound. The event then tells the listener which field took focus. On an empty list,
        // lastIndex is −1, so no item is focused.
        multiStopAdapter.items.forEachIndexed { i, item -> item.isFocused = i == index }
        multiStopAdapter.notifyDataSetChanged()
        editFocusEvent.value = Event(index)
    }

    fun enableEditTextLoading(index: Int) = setLoading(index, true)

    fun disableEditTextLoading(index: Int) = setLoading(index, false)

    private fun setLoading(index: Int, loading: Boolean) {
        // An index outside the list does nothing and triggers no redraw.
        multiStopAdapter.items.getOrNull(index)?.let {
            it.enableLoading = loading
            multiStopAdapter.notifyItemChanged(index)
        }
    }

    fun setMultiStopAvailable(available: Boolean) {
        multiStopAdapter.isMultiStopAvailable = available
        // Availability is a setting for the whole adapter, so every row is rebound to reflect it.
        // setMaxStops below does the same for the same reason.
        multiStopAdapter.notifyDataSetChanged()
    }

    fun isMultiStopAvailable(): Boolean = multiStopAdapter.isMultiStopAvailable

    fun setMaxStops(maxStops: Int) {
        multiStopAdapter.maxStops = maxStops
        multiStopAdapter.notifyDataSetChanged()
    }

    fun getMaxStops(): Int = multiStopAdapter.maxStops

    /** Removes the last stop before the destination; pickup and destination stay. */
    fun removeLastStop() {
        val items = multiStopAdapter.items
        // With only pickup and destination there is no stop to remove. For [P, S1, S2, D],
        // lastIndex − 1 is 2, so S2 is removed and D stays last.
        if (items.size <= 2) return
        items.removeAt(items.lastIndex - 1)
        multiStopAdapter.notifyDataSetChanged()
    }
}
