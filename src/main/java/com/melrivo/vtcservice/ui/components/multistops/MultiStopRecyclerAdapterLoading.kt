/*
 * Shows one loading row per entry in items, turning each row's progress bar on or off from that
 * entry's enableLoading flag. The view type comes from the timeline library and reaches the
 * holder, which does nothing with it. The layout inflater is created lazily on the first holder
 * creation and reused for later holders.
 */
package com.melrivo.vtcservice.ui.components.multistops

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R

class MultiStopRecyclerAdapterLoading :
    RecyclerView.Adapter<MultiStopRecyclerAdapterLoading.MultiStopRecyclerViewHolderLoading>() {

    private var mLayoutInflater: LayoutInflater? = null
    var items: ArrayList<MultiStopItem> = ArrayList()

    /**
     * The timeline library derives the type from the position and the total count, so the first,
     * middle and last rows can get different types.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    inner class MultiStopRecyclerViewHolderLoading(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {

        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiStopRecyclerViewHolderLoading {
        // Cache the inflater from the first parent's context so that later holder creations skip
        // the lookup.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        val view =
            mLayoutInflater!!.inflate(R.layout.multistop_item_loading, parent, false)
        return MultiStopRecyclerViewHolderLoading(view, viewType)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun isLastPosition(position: Int): Boolean {
        return position == itemCount - 1
    }

    override fun onBindViewHolder(
        holder: MultiStopRecyclerViewHolderLoading,
        position: Int,
    ) {
        // Throws if position is out of range, so items must stay in step with what RecyclerView
        // was last told.
        val item = items[position]

        if (item.enableLoading) {
            holder.progressBar.visible()
        } else {
            holder.progressBar.hide()
        }
    }
}
