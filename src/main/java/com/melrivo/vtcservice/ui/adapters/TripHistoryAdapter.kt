/*
 * Shows a trip's route points as a vertical timeline, with one row for each RouteObject in the
 * public items list. Each row's view type comes from the timeline library, based on the row's
 * position and the item count. Holders created for different types therefore get differently
 * set-up connecting lines in the holder's init block. Binding splits each location name into a
 * header and a body, picks a marker drawable by trip type, and hides the separator on the row at
 * the last index. items is read on every count and bind, so after replacing it the adapter must be
 * refreshed.
 */
package com.melrivo.vtcservice.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.melrivo.common.extentions.gone
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.utils.dpToPx
import com.melrivo.vtcservice.utils.getColorCompat
import com.melrivo.vtcservice.model.RouteObject
import com.melrivo.vtcservice.model.TripType

class TripHistoryAdapter : RecyclerView.Adapter<TripHistoryAdapter.TripViewHolder>() {

    /**
     * Route points shown in the timeline
     */
    var items: List<RouteObject> = listOf()

    /**
     * To inflate layout
     */
    private lateinit var mLayoutInflater: LayoutInflater

    /**
     * Overridden function on view type
     */
    override fun getItemViewType(position: Int): Int =
        TimelineView.getTimeLineViewType(position, itemCount)

    /**
     * Function responsible for create the view
     * pass its contents through a constructor to the item widget.
     *
     * @param parent: to get its Context
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        // The inflater is created once, from the first parent's context, and reused for later
        // rows. viewType is passed to the holder because its init fixes the line setup for that
        // type.
        if (!::mLayoutInflater.isInitialized) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        val view = mLayoutInflater.inflate(R.layout.item_trip_history, parent, false)
        return TripViewHolder(view, viewType)
    }

    /**
     * Number of items
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Function responsible for replace the contents
     * of a view called by the layout manager
     */
    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        val trip = items[position]
        // Text before the first comma becomes the header and the rest becomes the body. For
        // example, "North Gate, Old Town" gives "North Gate" and " Old Town", keeping the leading
        // space. With no comma, both calls return the whole name, so it appears twice.
        holder.txtHeader.text = trip.locationName.substringBefore(",")
        holder.textBody.text = trip.locationName.substringAfter(",")

        // Only the row at the last index hides its separator line; the position is read from the
        // holder itself.
        if (items.lastIndex == holder.adapterPosition) {
            holder.splitLine.gone()
        }

        // Each listed type gets a 16 dp marker with its own drawable. Any other type keeps the
        // marker set up in the holder's init.
        when (trip.tripType) {
            TripType.PICK_UP -> {
                holder.timeline.setMarker(
                    holder.itemView.context.getDrawable(
                        R.drawable.pickup_circle_shape
                    )
                )
                holder.timeline.setMarkerSize(dpToPx(16f, holder.itemView.context))
            }
            TripType.STOP -> {
                holder.timeline.setMarkerSize(dpToPx(16f, holder.itemView.context))
                holder.timeline.setMarker(
                    holder.itemView.context.getDrawable(
                        R.drawable.stop_circle_shape
                    )
                )
            }
            TripType.DESTINATION -> {
                holder.timeline.setMarkerSize(dpToPx(16f, holder.itemView.context))
                holder.timeline.setMarker(
                    holder.itemView.context.getDrawable(
                        R.drawable.destination_circle_shape
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * Holder of layout
     */
    inner class TripViewHolder(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {
        val txtHeader: TextView = itemView.findViewById<TextView>(R.id.txtHeader)
        val textBody: TextView = itemView.findViewById<TextView>(R.id.txtBody)
        val timeline: TimelineView = itemView.findViewById<TimelineView>(R.id.timeline2)
        val splitLine: View = itemView.findViewById<View>(R.id.rideDetailHorizontalShapelShape)

        /**
         * Runs once per holder, so these settings stay with it through every rebind. initLine and
         * both line colors use the viewType the holder was created for.
         */
        init {
            // init line
            timeline.initLine(viewType)
            //marker color
            timeline.setMarkerColor(getColorCompat(R.color.danger_700_p, itemView.context))

            timeline.setMarkerInCenter(true)

            // All four marker paddings are zero, so the centered marker sits flush. The lines keep
            // 5 dp of padding from the marker and are 2 dp wide.
            timeline.setMarkerPaddingLeft(dpToPx(0f, itemView.context))
            timeline.setMarkerPaddingTop(dpToPx(0f, itemView.context))
            timeline.setMarkerPaddingRight(dpToPx(0f, itemView.context))
            timeline.setMarkerPaddingBottom(dpToPx(0f, itemView.context))

            timeline.setLinePadding(dpToPx(5f, itemView.context))

            // line width
            timeline.setLineWidth(dpToPx(2f, itemView.context))

            // line colors

            timeline.setStartLineColor(
                getColorCompat(R.color.dark_400, itemView.context),
                viewType
            )
            timeline.setEndLineColor(getColorCompat(R.color.dark_400, itemView.context), viewType)

            // line style
            timeline.setLineStyle(0)
            // Dashes and the gaps between them are each 2 dp long.
            timeline.setLineStyleDashLength(dpToPx(2f, itemView.context))
            timeline.setLineStyleDashGap(dpToPx(2f, itemView.context))
        }
    }

}
