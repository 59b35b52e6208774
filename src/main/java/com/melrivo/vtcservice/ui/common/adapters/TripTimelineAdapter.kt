/*
 * Shows a list of Route stops as a vertical timeline, one row for each item, with a location name
 * and a marker. getItemViewType picks a timeline view type from the row's position and the list
 * length. onCreateViewHolder passes that type into the holder, whose init sets up the line and
 * marker style once. bind then sets only the per-item name, marker drawable and marker size.
 */
package com.melrivo.vtcservice.ui.common.adapters

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.melrivo.common.ui.ext.inflateBinding
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.core.enums.TripType
import com.melrivo.vtcservice.core.model.Route
import com.melrivo.vtcservice.databinding.ItemTripBinding
import com.melrivo.vtcservice.utils.ViewUtils
import com.melrivo.vtcservice.utils.ViewUtils.dpToPx

class TripTimelineAdapter : RecyclerView.Adapter<TripTimelineAdapter.TripViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly by index.
     */
    var items: List<Route> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        return TripViewHolder(viewType , parent)
    }

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on both position and itemCount, so with three items, positions 0, 1 and
        // 2 get the library's start, middle and end types, and a single item gets the only-one
        // type.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    inner class TripViewHolder(viewType: Int, parent:ViewGroup,
                         val binding: ItemTripBinding = parent.inflateBinding(ItemTripBinding::inflate)) : RecyclerView.ViewHolder(binding.root) {

        init {
            val timelineView = binding.timeline
            // The holder is built for one view type, so the line shape chosen here stays correct
            // whenever RecyclerView reuses it for another row of the same type.
            timelineView.initLine(viewType)
            timelineView.setMarkerColor(ViewUtils.getColorCompat(ColorRes.greyscale_500 , binding.root.context))
            timelineView.setMarkerInCenter(true)
            // Zero dp converts to zero pixels, so the marker gets no padding on any side.
            val markerPadding = dpToPx(0f, binding.root.context)
            timelineView.setMarkerPaddingLeft(markerPadding)
            timelineView.setMarkerPaddingTop(markerPadding)
            timelineView.setMarkerPaddingRight(markerPadding)
            timelineView.setMarkerPaddingBottom(markerPadding)
            timelineView.setLinePadding(dpToPx(5f ,binding.root.context ))
            timelineView.setLineWidth(dpToPx(2f ,binding.root.context ))
            timelineView.setLineStyle(0)
            // Dash length and gap are both 2 dp and are applied only if the line style draws
            // dashes.
            timelineView.setLineStyleDashLength(dpToPx(2f ,binding.root.context))
            timelineView.setLineStyleDashGap(dpToPx(2f ,binding.root.context))
        }

        /**
         * Runs on every rebind, so the marker drawable and size are set again each time rather
         * than once in init.
         */
        fun bind(item: Route) {
            binding.txtLocationName.text = item .locationName
            binding.timeline.setMarker(
                AppCompatResources.getDrawable(
                    itemView.context,
                    when (item.tripType) {
                        TripType.PICK_UP -> DrawableIds.brand_circle_shape
                        TripType.STOP -> DrawableIds.stop_circle_shape
                        TripType.DESTINATION -> DrawableIds.destination_circle_shape
                    }
                )
            )
            binding.timeline.setMarkerSize(dpToPx(14f, itemView.context))
        }
    }
}
