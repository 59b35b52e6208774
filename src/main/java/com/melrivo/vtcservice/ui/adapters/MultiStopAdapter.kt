/*
 * Shows a trip's route as a vertical timeline, one row per RouteObject. Each row's view type comes
 * from TimelineView for its position and the item count, so start, middle and end rows draw their
 * line ends differently. The holder passes that view type to initLine once at creation, and
 * binding only fills text, the divider and the marker. The location name is split at its first
 * comma into a header and a body line.
 */
package com.melrivo.vtcservice.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.melrivo.core.enums.TripType
import com.melrivo.core.model.RouteObject
import com.melrivo.common.extentions.gone
import com.melrivo.vtcservice.R

import java.util.ArrayList

class MultiStopAdapter : RecyclerView.Adapter<MultiStopAdapter.TripViewHolder>() {
    private lateinit var mLayoutInflater: LayoutInflater
    /**
     * Plain property with no custom setter, so assigning a new list does not by itself notify the
     * RecyclerView.
     */
    var items: List<RouteObject> = ArrayList()

    /**
     * Rows at different places in the list get different view types, so a holder is only reused
     * for a row whose line shape matches.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        // The inflater is created from the first parent's context and kept for later holders.
        if (!::mLayoutInflater.isInitialized) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        val view: View = mLayoutInflater.inflate(R.layout.item_multi_stop, parent, false)
        return TripViewHolder(view, viewType)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {

        val routeObject = items[position]

        // "Gare de Lyon, Paris" gives header "Gare de Lyon" and body "Paris"; a name with no comma
        // appears in both lines, because both substring calls return the whole string.
        holder.txtHeader.text = routeObject.locationName.substringBefore(",").trim().toString()
        holder.textBody.text = routeObject.locationName.substringAfter(",").trim().toString()

        // The last row hides its divider line.
        if (items.lastIndex == holder.adapterPosition) {
            holder.splitLine.gone()
        }

        // The marker drawable is chosen by the stop's trip type: pickup, intermediate stop or
        // final destination.
        holder.timeline.marker = when (routeObject.tripType) {
            TripType.PICK_UP -> ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.pickup_circle_shape
            )
            TripType.STOP -> ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.destination_marker
            )
            TripType.DESTINATION -> ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.destination_circle_shape
            )
        }
    }

    inner class TripViewHolder(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {

        val txtHeader: TextView = itemView.findViewById(R.id.txtHeader)
        val textBody: TextView = itemView.findViewById(R.id.txtBody)
        val timeline: TimelineView = itemView.findViewById(R.id.timeline2)
        val splitLine: View = itemView.findViewById(R.id.rideDetailHorizontalShapelShape)

        init {
            // The line setup is tied to the view type given when the holder was created, not to
            // the position bound later.
            timeline.initLine(viewType)
        }
    }
}
