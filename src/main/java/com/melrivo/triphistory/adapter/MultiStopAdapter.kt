/*
 * Shows a trip's route points as a vertical timeline. getItemViewType asks TimelineView for a type
 * from the position and the item count, and each new holder passes that type to initLine, so the
 * first, middle and last rows draw their line ends differently. Binding splits each location name
 * at its first comma into a header and a body, hides the separator on the last row, and picks a
 * marker drawable from the point's trip type.
 */
package com.melrivo.triphistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.melrivo.core.enums.TripType
import com.melrivo.core.model.RouteObject
import com.melrivo.triphistory.R
import com.melrivo.common.extentions.gone

class MultiStopAdapter : RecyclerView.Adapter<MultiStopAdapter.TripViewHolder>() {
    var items: MutableList<RouteObject> = emptyList<RouteObject>().toMutableList()
    /**
     * Created from the first parent's context on the first onCreateViewHolder call and reused
     * afterwards.
     */
    private lateinit var mLayoutInflater: LayoutInflater

    inner class TripViewHolder(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {

        val txtHeader: TextView = itemView.findViewById(R.id.txtHeader)
        val textBody: TextView = itemView.findViewById(R.id.txtBody)
        val timeline: TimelineView = itemView.findViewById(R.id.timeline2)
        val splitLine: View = itemView.findViewById(R.id.rideDetailHorizontalShapelShape)

        init {
            timeline.initLine(viewType)
        }
    }


    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        if (!(this::mLayoutInflater.isInitialized))
            mLayoutInflater = LayoutInflater.from(parent.context)

        val view = mLayoutInflater.inflate(R.layout.item_trip_history, parent, false)
        return TripViewHolder(view, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        val item = items[position]
        // For example, "12 Main St, Springfield" gives the header "12 Main St" and the body
        // "Springfield". If there is no comma, both substring calls return the whole name, so both
        // lines show the same text.
        holder.txtHeader.text = item.locationName.substringBefore(",").trim().toString()
        holder.textBody.text = item.locationName.substringAfter(",").trim().toString()

        if (items.lastIndex == holder.adapterPosition)
            holder.splitLine.gone()

        val context = holder.itemView.context
        // The when has no else branch, so as an expression over the enum it must cover every
        // TripType.
        holder.timeline.marker =
            when (item.tripType) {
                TripType.PICK_UP -> ContextCompat.getDrawable(context, R.drawable.pickup_circle_shape)
                TripType.DESTINATION -> ContextCompat.getDrawable(
                    context,
                    R.drawable.destination_circle_shape
                )
                TripType.STOP -> ContextCompat.getDrawable(context, R.drawable.destination_marker)
            }
    }
}
