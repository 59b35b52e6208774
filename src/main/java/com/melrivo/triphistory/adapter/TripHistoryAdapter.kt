/*
 * Shows a trip's route points as a vertical timeline, one row per Route, with a header and body
 * split from the location name and a marker chosen by trip type. getItemViewType turns each
 * position into a timeline line type. onCreateViewHolder passes that type to the holder, which
 * draws the line once in init. onBindViewHolder then fills in the text and marker and hides the
 * detail shape on the last row.
 */
package com.melrivo.triphistory.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.melrivo.common.ui.ext.inflateBinding
import com.melrivo.triphistory.R
import com.melrivo.triphistory.databinding.ItemTripHistoryBinding
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.vtcservice.core.enums.TripType
import com.melrivo.vtcservice.core.model.Route

internal class TripHistoryAdapter : RecyclerView.Adapter<TripHistoryAdapter.TripViewHolder>() {

    var items: List<Route> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        // Because the line is drawn only at creation, RecyclerView reuses a holder only for
        // positions with the same view type.
        return TripViewHolder(viewType, parent)
    }

    // Timeline line type derived from the item's position in the list
    override fun getItemViewType(position: Int): Int =
        TimelineView.getTimeLineViewType(position, itemCount)

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        holder.bind(items[position], isLastItem = items.lastIndex == holder.adapterPosition)
    }

    override fun getItemCount(): Int = items.size

    inner class TripViewHolder(
        viewType: Int,
        parent: ViewGroup,
        val binding: ItemTripHistoryBinding = parent.inflateBinding(
            bindingFactory = ItemTripHistoryBinding::inflate
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Sets up the timeline line for this view type
            binding.timeline.initLine(viewType)
        }

        fun bind(item: Route, isLastItem: Boolean) = with(binding) {
            // For "Paris, France" the header is "Paris" and the body "France"; with no comma, both
            // calls return the whole name.
            headerText.text = item.locationName.substringBefore(",").trim()
            bodyText.text = item.locationName.substringAfter(",").trim()

            if (isLastItem) rideDetailShape.setGone()

            with(itemView.context) {
                // This when is an expression, so it must cover every TripType, and a new constant
                // needs its own marker here.
                val marker = when (item.tripType) {
                    TripType.PICK_UP -> ContextCompat.getDrawable(this, R.drawable.pickup_circle_shape)
                    TripType.STOP -> ContextCompat.getDrawable(this, R.drawable.destination_marker)
                    TripType.DESTINATION -> ContextCompat.getDrawable(this, R.drawable.destination_circle_shape)
                }

                timeline.setMarker(marker)
            }
        }
    }
}
