/*
 * Draws the vertical timeline beside each stop row. The view type from TimelineView picks the line
 * shape for each holder, and bindItem picks the marker icon from the row's place in the list. Only
 * the size of items matters here; the stop data itself is never read. Assigning items does not
 * notify the RecyclerView, so the caller has to trigger a refresh.
 */
package com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.melrivo.common.ui.ext.inflateBinding
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.core.enums.TripType
import com.melrivo.vtcservice.databinding.MultistopItemTimelineBinding
import com.melrivo.vtcservice.domain.model.MultiStopItem
import com.melrivo.vtcservice.utils.dpToPx
import com.melrivo.vtcservice.utils.getColorCompat

internal class MultiStopsAdapter : RecyclerView.Adapter<MultiStopsAdapter.ViewHolder>() {

    var items: List<MultiStopItem> = emptyList()

    inner class ViewHolder(parent: ViewGroup, val binding: MultistopItemTimelineBinding = parent.inflateBinding(MultistopItemTimelineBinding::inflate), viewType: Int) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The line shape is fixed here from the view type, and RecyclerView reuses a holder
            // only for rows of the same view type.
            binding.timeline.initLine(viewType)
            binding.timeline.markerColor = getColorCompat(R.color.greyscale_700, binding.root.context)
            binding.timeline.setMarkerInCenter(true)
            binding.timeline.markerPaddingLeft = dpToPx(0f, binding.root.context)
            binding.timeline.markerPaddingTop = dpToPx(0f, binding.root.context)
            binding.timeline.markerPaddingRight = dpToPx(0f, binding.root.context)
            binding.timeline.markerPaddingBottom = dpToPx(0f, binding.root.context)
            binding.timeline.linePadding = dpToPx(5f, binding.root.context)
            binding.timeline.lineWidth = dpToPx(2f, binding.root.context)
            binding.timeline.lineStyle = TimelineView.LineStyle.NORMAL
            binding.timeline.setLineStyleDashLength(dpToPx(2f, binding.root.context))
            binding.timeline.setLineStyleDashGap(dpToPx(2f, binding.root.context))
        }

        // Example with three items: position 0 gives PICK_UP, 1 gives STOP and 2 gives
        // DESTINATION. With one item, position 0 is first set to DESTINATION and then overwritten
        // by PICK_UP.
        fun bindItem() {
            // Later checks win, so the first item is always the pickup.
            lateinit var tripType: TripType
            if (position.isLastPosition()) tripType = TripType.DESTINATION
            if (!position.isLastPosition() && position != 0) tripType = TripType.STOP
            if (position == 0) tripType = TripType.PICK_UP

            when (tripType) {
                TripType.PICK_UP -> {
                    binding.timeline.marker = binding.timeline.context.getDrawable(R.drawable.pickup_timeline_icon)
                    binding.timeline.markerSize = dpToPx(20f, binding.timeline.context)
                }
                TripType.STOP -> {
                    binding.timeline.markerSize = dpToPx(20f, binding.timeline.context)
                    binding.timeline.marker = binding.timeline.context.getDrawable(R.drawable.stop_timeline_icon)
                }
                TripType.DESTINATION -> {
                    binding.timeline.markerSize = dpToPx(20f, binding.timeline.context)
                    binding.timeline.marker = binding.timeline.context.getDrawable(R.drawable.destination_timeline_icon)
                }
                else -> {}
            }
        }
    }

    /**
     * This depends on itemCount, so changing the list size can change the type of existing rows,
     * for example the old last row once a stop is appended.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Binding uses only the holder's position, not the items element at that position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent, viewType = viewType)
    }

    /**
     * For an empty list itemCount - 1 is -1, which no bound position matches.
     */
    private fun Int.isLastPosition(): Boolean {
        return this == itemCount - 1
    }

}
