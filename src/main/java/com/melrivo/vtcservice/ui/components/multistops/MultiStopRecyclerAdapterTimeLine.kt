/*
 * Draws the vertical timeline beside a list of stops, one row per entry in items. The first row
 * gets a pickup marker, the last a destination marker, and every row between them a stop marker.
 * getItemViewType hands the library's first, middle or last type to each holder, which styles its
 * TimelineView once in init using that type. onBindViewHolder then picks only the marker drawable
 * and size for each row. Because the type depends on itemCount, a change in list length can alter
 * the type of rows that already exist.
 */
package com.melrivo.vtcservice.ui.components.multistops

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.melrivo.core.enums.TripType
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.utils.dpToPx
import com.melrivo.vtcservice.utils.getColorCompat

class MultiStopRecyclerAdapterTimeLine :
    RecyclerView.Adapter<MultiStopRecyclerAdapterTimeLine.MultiStopRecyclerViewHolderimeLine>() {

    private var mLayoutInflater: LayoutInflater? = null
    var items: ArrayList<MultiStopItem> = ArrayList()

    /**
     * The library's type encodes whether the row is first, last or in between, so RecyclerView
     * keeps holders for each case apart and reuses them only for the same case.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    inner class MultiStopRecyclerViewHolderimeLine(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {

        val timeline: TimelineView = itemView.findViewById(R.id.timeline)

        /**
         * Styling runs once per holder, not per bind, so it relies on viewType staying fixed for
         * the holder's lifetime; only the marker changes in onBindViewHolder.
         */
        init {
            timeline.initLine(viewType)
            timeline.setMarkerColor(R.color.greyscale_700.getColorCompat(itemView.context))
            timeline.isMarkerInCenter = true
            timeline.markerPaddingLeft = 0f.dpToPx(itemView.context)
            timeline.markerPaddingTop = 0f.dpToPx(itemView.context)
            timeline.markerPaddingRight = 0f.dpToPx(itemView.context)
            timeline.markerPaddingBottom = 0f.dpToPx(itemView.context)
            timeline.linePadding = 5f.dpToPx(itemView.context)
            timeline.setLineWidth(2f.dpToPx(itemView.context))
            // Both line colours take the viewType so the library can decide which line segments to
            // draw at the ends of the list.
            timeline.setStartLineColor(R.color.greyscale_300.getColorCompat(itemView.context), viewType)
            timeline.setEndLineColor(R.color.greyscale_300.getColorCompat(itemView.context), viewType)
            timeline.setLineStyle(0)
            timeline.setLineStyleDashLength(2f.dpToPx(itemView.context))
            timeline.setLineStyleDashGap(2f.dpToPx(itemView.context))
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiStopRecyclerViewHolderimeLine {
        // Cache the inflater from the first parent's context so that later holder creations skip
        // the lookup.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        val view =
            mLayoutInflater!!.inflate(R.layout.multistop_item_timeline, parent, false)
        return MultiStopRecyclerViewHolderimeLine(view, viewType)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For an empty list this compares against -1, so no valid position matches.
     */
    private fun isLastPosition(position: Int): Boolean {
        return position == itemCount - 1
    }

    override fun onBindViewHolder(
        holder: MultiStopRecyclerViewHolderimeLine,
        position: Int,
    ) {
        val item = items[position]
        // The three checks below give every valid position a value, so the lateinit is always set
        // before the when reads it.
        lateinit var tripType: TripType

        // For a single item, position 0 is also the last position; the later position == 0 check
        // overwrites DESTINATION with PICK_UP. With three items, the rows become PICK_UP, STOP and
        // DESTINATION.
        if (isLastPosition(position)) {
            tripType = TripType.DESTINATION
        }

        if (isLastPosition(position).not() && position != 0) {
            tripType = TripType.STOP
        }

        if (position == 0) {
            tripType = TripType.PICK_UP
        }

        // Every stop type uses a 14 dp marker, so rows differ only in their drawable; the else
        // branch covers TripType values that this method never assigns.
        when (tripType) {
            TripType.PICK_UP -> {
                holder.timeline.setMarker(
                    holder.itemView.context.getDrawable(R.drawable.pickup_circle_shape),
                )
                holder.timeline.markerSize = 14f.dpToPx(holder.itemView.context)
            }
            TripType.STOP -> {
                holder.timeline.markerSize = 14f.dpToPx(holder.itemView.context)
                holder.timeline.setMarker(
                    holder.itemView.context.getDrawable(R.drawable.stop_circle_shape),
                )
            }
            TripType.DESTINATION -> {
                holder.timeline.markerSize = 14f.dpToPx(holder.itemView.context)
                holder.timeline.setMarker(
                    holder.itemView.context.getDrawable(R.drawable.destination_circle_shape),
                )
            }
            else -> {}
        }
    }
}
