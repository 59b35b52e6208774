/*
 * Shows a trip's stops in a MotionLayout that holds three RecyclerViews: a timeline, an editable
 * stop list and a loading list. Every new list assigned to items is copied to all three adapters.
 * The flag and number properties forward only to the editable stop adapter. User actions in that
 * adapter and drag gestures reach the outside through the nullable listener. Init must inflate the
 * layout before anything touches binding, because binding looks up children of this view.
 */
package com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.vtcservice.LayoutIds
import com.melrivo.vtcservice.databinding.TripRecyclerListsBinding
import com.melrivo.vtcservice.domain.model.MultiStopItem
import kotlin.properties.Delegates

class MultiStopView(context: Context, attrs: AttributeSet) : MotionLayout(context, attrs) {

    /**
     * Binds to this view instead of inflating, so it can only find its children after init has run
     * inflate.
     */
    private val binding: TripRecyclerListsBinding by lazy {
        TripRecyclerListsBinding.bind(this)
    }

    var listener: MultiStopsListener? = null

    /**
     * Each lambda reads listener when it is invoked, so a listener set after the adapter is built
     * still gets refresh, select, remove, update and clear events; while listener is null, those
     * events are dropped.
     */
    private val multiStopRecyclerAdapter: MultiStopAdapter by lazy {
        MultiStopAdapter(
            { listener?.onRefresh() },
            { listener?.onStopSelected(it) },
            { listener?.onRemoveStop(it) },
            { listener?.onStopUpdated(it) },
            { listener?.onClearStops() })
    }

    private val multiStopRecyclerAdapterTimeLine: MultiStopsAdapter by lazy { MultiStopsAdapter() }
    private val multiStopRecyclerAdapterLoading: MultiStopLoadingAdapter by lazy { MultiStopLoadingAdapter() }

    /**
     * The observer runs after the new list is stored, so reading items here gives newValue;
     * assigning an equal list triggers no refresh at all.
     */
    var items: List<MultiStopItem> by Delegates.observable(listOf()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            multiStopRecyclerAdapter.items = items
            multiStopRecyclerAdapter.notifyDataSetChanged()
            multiStopRecyclerAdapterLoading.items = items
            multiStopRecyclerAdapterLoading.notifyDataSetChanged()
            // Like the main adapter, these two are notified here.
            multiStopRecyclerAdapterTimeLine.items = items
            multiStopRecyclerAdapterTimeLine.notifyDataSetChanged()
        }
    }

    /**
     * Only changes visibility; GONE takes the loading list out of the layout instead of just
     * hiding it.
     */
    var displayLoadingRV = false
        set(value) {
            binding.loadingRecyclerView.visibility = if (value) VISIBLE else GONE
            field = value
        }

    private val itemTouchHelper by lazy {
        // Drag is allowed in all four directions and the swipe flags are 0, so rows can be
        // reordered but never swiped away.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val adapter = recyclerView.adapter as MultiStopAdapter
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // Position 0 is pinned: dragging 2 onto 1 swaps and moves them, but dragging 1
                // onto 0, or 0 anywhere, changes nothing, though true is still returned.
                if (fromPosition != 0 && toPosition != 0) {
                    adapter.swapItems(fromPosition, toPosition)
                    adapter.notifyItemMoved(fromPosition, toPosition) // update UI
                }
                return true
            }

            // Optional: Visual feedback when dragging starts
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // This runs when the user starts dragging an item
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.itemView?.alpha = 0.5f
                }
            }

            // Optional: Reset visual feedback when drag ends
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f // Restore transparency

                // Read after the drop so the adapter gets the item's final position; NO_POSITION
                // means the holder is no longer bound.
                val position = viewHolder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    (recyclerView.adapter as MultiStopAdapter).onItemDropped(position)
                }
                // Called at the end of every drag, whether or not the item actually moved.
                listener?.onAddStop()
            }

            // Don't allow swiping to delete
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })
    }


    var isMultiStopEnable: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Toggling edit mode redraws every row.
            multiStopRecyclerAdapter.editable = newValue
            multiStopRecyclerAdapter.notifyDataSetChanged()
        }
    }

    var multiStopAvailable: Boolean = false
        set(value) {
            // Only the adapter field is set and no notify call is made, so rows show the change
            // when they are next bound.
            multiStopRecyclerAdapter.isLoading = value
            field = value
        }

    var isLoadingMultiStopEnable: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            multiStopRecyclerAdapter.deletable = newValue
            // Only the row at position 1 is redrawn for the deletable change.
            multiStopRecyclerAdapter.notifyItemChanged(1)
        }
    }

    var maxStops: Int = 0
        set(value) {
            // Forwarded as focusedPosition without any notify call.
            multiStopRecyclerAdapter.focusedPosition = value
            field = value
        }

    init {
        inflate(context, LayoutIds.multistop, this)

        with(binding) {
            timeLinesRecyclerView.layoutManager = LinearLayoutManager(context)
            timeLinesRecyclerView.adapter = multiStopRecyclerAdapterTimeLine

            multiStopsRecyclerView.layoutManager = LinearLayoutManager(context)
            multiStopsRecyclerView.adapter = multiStopRecyclerAdapter

            loadingRecyclerView.layoutManager = LinearLayoutManager(context)
            loadingRecyclerView.adapter = multiStopRecyclerAdapterLoading
        }
        binding.multiStopsRecyclerView.setHasFixedSize(true)
        binding.timeLinesRecyclerView.setHasFixedSize(true)
        // Only the stops list gets drag support, which is why onMove and clearView can cast its
        // adapter to MultiStopAdapter.
        itemTouchHelper.attachToRecyclerView(binding.multiStopsRecyclerView)
    }

}
