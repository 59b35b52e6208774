/*
 * Lists trips with their pickup and destination addresses, a date, and either a price or a status
 * label. setTripList swaps the trip list and the booked flag together, and every bind passes that
 * flag down, so the whole list is drawn in one mode. Without booking, a row shows the request time
 * and an estimated price. With booking, it shows the booked time and a coloured status label in
 * the price field. Clicks go to the listener given at construction, together with the row's
 * position at the moment of the click.
 */
package com.melrivo.vtcservice.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.model.Trips
import com.melrivo.vtcservice.utils.DateFormatter
import com.melrivo.vtcservice.utils.ifCanBeRounded

class TripHistoryRecyclerAdapter(
    var tripClickListener: OnTripItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var trips = listOf<Trips>()
    private var isBooked = false

    interface OnTripItemClickListener {
        fun onTripItemClick(trip: Trips, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tripHistoryListItemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.trip_history_list_item, parent, false)
        return TripHistoryViewHolder(tripHistoryListItemView)
    }

    override fun getItemCount(): Int {
        return trips.size
    }

    /**
     * Both values are replaced together. The adapter sends no change notification here, so the
     * RecyclerView only redraws once the caller notifies it.
     */
    fun setTripList(trips: List<Trips>, isBooked: Boolean) {
        this.trips = trips
        this.isBooked = isBooked
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever produces TripHistoryViewHolder, so this check passes for
        // every row.
        if (holder is TripHistoryViewHolder) {
            holder.bind(trips[position], isBooked, tripClickListener)
        }
    }

    class TripHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tripHistoryItemPickup =
            itemView.findViewById<TextView>(R.id.tripHistoryItemPickup)
        val tripHistoryItemDestination =
            itemView.findViewById<TextView>(R.id.tripHistoryItemDestination)
        val tripHistoryItemDateTime =
            itemView.findViewById<TextView>(R.id.tripHistoryItemDate)
        val tripHistoryItemPrice = itemView.findViewById<TextView>(R.id.tripHistoryItemPrice)

        fun bind(
            trip: Trips,
            isBooked: Boolean,
            onTripItemClickListener: OnTripItemClickListener
        ) {
            tripHistoryItemPickup.text = trip.pickup.formatted_address
            tripHistoryItemDestination.text = trip.destination.formatted_address

            // Not booked: the time comes from requested_at, and the price field shows an amount
            // followed by the trip currency.
            if (!isBooked) {
                //setting date and time
                tripHistoryItemDateTime.text = DateFormatter.convertTimestampInFormat(
                    trip.requested_at, "dd MMMM yyyy HH:mm"
                )

                // estimated price
                val servicetype = trip.details.servicetype
                // The service type's estimatedCost is used when servicetype and its estimations
                // are both non-null; otherwise the trip's own estimated_cost is shown. Either
                // amount goes through ifCanBeRounded before the currency is appended.
                tripHistoryItemPrice.text =
                    if (servicetype?.estimations != null) "${
                        servicetype.estimations.estimatedCost.ifCanBeRounded()
                    } ${trip.currency}" else "${trip.estimated_cost.ifCanBeRounded()} ${trip.currency}"
            } else {
                // A null booked_for sets the text to null, which leaves the date empty.
                tripHistoryItemDateTime.text = trip.booked_for?.let {
                    DateFormatter.convertTimestampInFormat(
                        it, "dd MMMM yyyy HH:mm"
                    )
                }
                // The status is a string compared with enum constant names, so it must match a
                // name exactly. Each group sets both a colour and a label in the price field.
                when (trip.status) {
                    TripStatus.PENDING.name, TripStatus.BOOK_UNCONFIRMED.name, TripStatus.BOOK_CONFIRMED.name -> {
                        tripHistoryItemPrice.setTextColor(
                            ContextCompat.getColorStateList(
                                itemView.context,
                                R.color.go_primary_800
                            )
                        )

                        tripHistoryItemPrice.text = itemView.context.getString(R.string.Pending)
                    }

                    TripStatus.ACCEPTED.name, TripStatus.CONFIRMED.name, TripStatus.BOOK_ASSIGNED.name, TripStatus.BOOK_ACCEPTED.name -> {
                        tripHistoryItemPrice.setTextColor(
                            ContextCompat.getColorStateList(
                                itemView.context,
                                R.color.success_400_p
                            )
                        )

                        tripHistoryItemPrice.text = itemView.context.getString(R.string.Confirmed)
                    }

                    TripStatus.BOOK_DECLINED.name, TripStatus.RIDER_CANCELED.name, TripStatus.NO_DRIVER_AVAILABLE.name, TripStatus.DRIVER_CANCELED.name, TripStatus.DRIVER_COMING_CANCELED.name -> {
                        tripHistoryItemPrice.setTextColor(
                            ContextCompat.getColorStateList(
                                itemView.context,
                                R.color.danger_700_p
                            )
                        )

                        tripHistoryItemPrice.text = itemView.context.getString(R.string.Declined)
                    }

                    TripStatus.FINISHED.name, TripStatus.FINISHED_CANCELED.name -> {
                        tripHistoryItemPrice.setTextColor(
                            ContextCompat.getColorStateList(
                                itemView.context,
                                R.color.dark_700
                            )
                        )

                        tripHistoryItemPrice.text = itemView.context.getString(R.string.Finished)
                    }

                    else -> {
                        // Any status not listed above, including an unknown string, shows a dash
                        // in dark_700.
                        tripHistoryItemPrice.setTextColor(
                            ContextCompat.getColorStateList(
                                itemView.context,
                                R.color.dark_700
                            )
                        )

                        tripHistoryItemPrice.text = "-"
                    }
                }
            }
            // The click listener is set again on every bind, so it holds the trip currently shown
            // in this row. adapterPosition is read when the click happens and can be
            // RecyclerView.NO_POSITION if the row is no longer bound.
            itemView.setOnClickListener {
                onTripItemClickListener.onTripItemClick(trip, adapterPosition)
            }
        }
    }
}
