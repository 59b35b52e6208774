/*
 * Draws a route as a vertical timeline, one row per RouteObject, with the location name beside a
 * marker chosen by trip type. Each row's view type comes from its position relative to the item
 * count. The holder sets up the timeline for that type once, when it is created, and binding only
 * sets the text and the marker. The adapter sends no change notifications itself, so whoever
 * changes items must send them.
 */
package com.melrivo.vtcservice.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.melrivo.core.enums.TripType
import com.melrivo.core.model.RouteObject
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.utils.dpToPx
import com.melrivo.vtcservice.utils.getColorCompat

class TripAdapter:RecyclerView.Adapter<TripAdapter.TripViewHolder>() {

    /**
     * It is created from the first parent's context and reused for every later row.
     */
    private lateinit var mLayoutInflater: LayoutInflater
    var items: MutableList<RouteObject> = mutableListOf()

    inner class TripViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView){
        val locationName = itemView.findViewById<TextView>(R.id.txtLocationName)
        val timeline = itemView.findViewById<TimelineView>(R.id.timeline)
        init {
            // The line set-up lives in init because RecyclerView only recycles a holder into rows
            // of the same view type, so the per-type line shape and colours never need resetting
            // on bind.
            timeline.initLine(viewType)
            val lineColor = R.color.greyscale_500.getColorCompat(itemView.context)
            timeline.setMarkerColor(lineColor)
            timeline.setMarkerInCenter(true)

            // All four marker paddings are zero; only the line padding, width and dash sizes are
            // non-zero, and each value goes through dpToPx with the row's context.
            timeline.markerPaddingLeft = 0f.dpToPx(itemView.context)
            timeline.markerPaddingTop = 0f.dpToPx(itemView.context)
            timeline.markerPaddingRight = 0f.dpToPx(itemView.context)
            timeline.markerPaddingBottom = 0f.dpToPx(itemView.context)
            timeline.linePadding = 5f.dpToPx(itemView.context)
            timeline.lineWidth = 2f.dpToPx(itemView.context)
            timeline.setStartLineColor(R.color.greyscale_300.getColorCompat(itemView.context), viewType)
            timeline.setEndLineColor(R.color.greyscale_300.getColorCompat(itemView.context), viewType)
            timeline.lineStyle = TimelineView.LineStyle.NORMAL
            timeline.lineStyleDashLength = 2f.dpToPx(itemView.context)
            timeline.lineStyleDashGap = 2f.dpToPx(itemView.context)



        }
    }

    /**
     * The type depends on itemCount, so adding or removing a route point can change the types of
     * neighbouring rows, which then need new holders.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        // The isInitialized check is needed because reading an unset lateinit property throws.
        if (!this::mLayoutInflater.isInitialized) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        val v = mLayoutInflater.inflate(R.layout.item_trip, parent, false)
        return TripViewHolder(v,viewType)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TripAdapter.TripViewHolder, position: Int) {
        val trip = items[position]

        holder.locationName.text = trip.locationName

        // The three named types all use the same 14f size and differ only in drawable. Any other
        // trip type keeps the marker and size the recycled holder already had.
        when(trip.tripType){
            TripType.PICK_UP -> {
                holder.timeline.marker = holder.itemView.context.getDrawable(R.drawable.pickup_circle_shape)
                holder.timeline.markerSize = 14f.dpToPx(holder.itemView.context)
            }
            TripType.STOP -> {
                holder.timeline.markerSize = 14f.dpToPx(holder.itemView.context)
                holder.timeline.marker = holder.itemView.context.getDrawable(R.drawable.stop_circle_shape)
            }
            TripType.DESTINATION -> {
                holder.timeline.markerSize = 14f.dpToPx(holder.itemView.context)
                holder.timeline.marker = holder.itemView.context.getDrawable(R.drawable.destination_circle_shape)
            }
            else -> {}
        }
    }
}
