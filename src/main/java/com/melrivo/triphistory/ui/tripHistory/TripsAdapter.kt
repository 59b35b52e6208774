/*
 * Paging adapter that binds Trips into list rows, each showing a status tag, date, price, and
 * pickup and destination addresses, and that forwards row taps to a ClickListener. Pages arrive
 * through PagingDataAdapter, which uses TripDiffCallback to match items by id and to detect
 * changes by equality. Each view holder inflates its own binding and formats the addresses and
 * cost from the trip it is given.
 */
package com.melrivo.triphistory.ui.tripHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.triphistory.databinding.TripHistoryListItemBinding
import com.melrivo.triphistory.ui.binders.TripStatusBinder
import com.melrivo.vtcservice.core.model.domain.Trips
import com.melrivo.vtcservice.core.util.format
import com.melrivo.vtcservice.core.util.events.ClickListener

class TripsAdapter(
    private val tripClickListener: ClickListener<Trips>
) : PagingDataAdapter<Trips, TripsAdapter.TripViewHolder>(TripDiffCallback) {

    /**
     * Counts only the items loaded into the adapter so far, so it is true both before the first
     * page arrives and for an empty result.
     */
    fun isEmpty(): Boolean = itemCount == 0

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        val data = getItem(position)
        // getItem returns null for placeholder positions, and bind is skipped for them.
        data?.let {
            holder.bind(it, tripClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        return TripViewHolder.create(parent)
    }

    class TripViewHolder(val binding: TripHistoryListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): TripViewHolder {
                return TripViewHolder(
                    TripHistoryListItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

        fun bind(trip: Trips, clickListener: ClickListener<Trips>) {
            binding.run {
                tagBookingState.run {
                    // The tag is visible only for booked trips, but its tint and icon are still
                    // set from the trip status.
                    visibility = if (TripStatusBinder.isBooked(trip.isBooked)) View.VISIBLE else View.GONE
                    backgroundTintList = ResourcesCompat.getColorStateList(
                        resources,
                        TripStatusBinder.statusColor(trip.status),
                        context.theme
                    )
                    setImageResource(TripStatusBinder.statusIcon(trip.status))
                }

                textDate.text = TripStatusBinder.formatTripDate(textDate.context, trip, "dd MMMM yyyy HH:mm")
                textPrice.text = formatCost(trip)

                // Splits the address at the first comma: "12 Main St, Springfield" gives header
                // "12 Main St" and body "Springfield". With no comma, both lines show the whole
                // address, and a null address gives two empty strings.
                textPickupHeader.text = formatFirstPart(trip.pickup?.formattedAddress)
                textPickupBody.text = formatLastPart(trip.pickup?.formattedAddress)

                textDestinationHeader.text = formatFirstPart(trip.destination?.formattedAddress)
                textDestinationBody.text = formatLastPart(trip.destination?.formattedAddress)

                // The listener is set again on each bind, so a recycled row reports the trip it
                // currently shows.
                layoutContentContainer.setOnClickListener {
                    clickListener.click(trip)
                }
            }
        }

        // Address text before the first comma, trimmed
        fun formatFirstPart(source: String?) = source?.substringBefore(",")?.trim().orEmpty()

        // Address text after the first comma, trimmed
        fun formatLastPart(source: String?) =
            source?.substringAfter(",")?.trim().orEmpty()

        fun formatCost(trip: Trips): String {
            // Uses the service-type estimation's cost when that whole chain is present; otherwise
            // it falls back to the trip's own estimatedCost.
            val routeCost = trip.details
                ?.serviceType
                ?.estimations
                ?.let { it.estimatedCost.format() }
                ?: trip.estimatedCost.format()

            return "$routeCost ${trip.currencyLabel?.localizedString.orEmpty()}"
        }
    }

    object TripDiffCallback : DiffUtil.ItemCallback<Trips>() {
        override fun areItemsTheSame(oldItem: Trips, newItem: Trips): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Trips, newItem: Trips): Boolean {
            return oldItem == newItem
        }
    }
}
