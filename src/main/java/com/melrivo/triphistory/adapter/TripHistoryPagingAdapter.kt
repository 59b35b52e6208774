/*
 * Shows pages of Trips in a RecyclerView, creating each row through TripHistoryViewHolder.from and
 * binding it in onBindViewHolder. TripHistoryDiffCallback matches rows by id and compares their
 * contents with equals. Each bind hands the row's binding, the trip and the adapter's
 * tripClickListener to TripsAdapter.TripViewHolder. Because tripClickListener is a var, a replaced
 * listener reaches only rows bound after the change.
 */
package com.melrivo.triphistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.triphistory.databinding.TripHistoryListItemBinding
import com.melrivo.triphistory.ui.tripHistory.TripsAdapter
import com.melrivo.vtcservice.core.model.domain.Trips
import com.melrivo.vtcservice.core.util.events.ClickListener

class TripHistoryPagingAdapter(
    var tripClickListener: ClickListener<Trips>,
) :
    PagingDataAdapter<Trips, TripHistoryPagingAdapter.TripHistoryViewHolder>(TripHistoryDiffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripHistoryViewHolder =
            TripHistoryViewHolder.from(parent)

        override fun onBindViewHolder(holder: TripHistoryViewHolder, position: Int) {
            // With Paging placeholders enabled, getItem returns null for a position whose data is
            // not loaded yet, so that row is left unbound.
            val trip = getItem(position)
            trip?.let {
                holder.bind(it, tripClickListener)
            }
        }

        /**
         * itemCount counts loaded items and any placeholders, so this is true only when the
         * adapter holds neither.
         */
        fun isEmpty(): Boolean = itemCount == 0

        object TripHistoryDiffCallback : DiffUtil.ItemCallback<Trips>() {
            /**
             * Matching on id alone means a trip whose other fields changed is updated in place
             * rather than removed and reinserted.
             */
            override fun areItemsTheSame(oldItem: Trips, newItem: Trips): Boolean = oldItem.id == newItem.id

            /**
             * Relies on the equals of Trips to decide whether the row needs rebinding.
             */
            override fun areContentsTheSame(oldItem: Trips, newItem: Trips): Boolean =
                oldItem == newItem
        }

        class TripHistoryViewHolder(val binding: TripHistoryListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
                fun bind(
                    trip: Trips,
                    clickListener: ClickListener<Trips>,
                ) {
                    // A new TripsAdapter.TripViewHolder is built over this row's binding on every
                    // bind.
                    TripsAdapter.TripViewHolder(binding).bind(trip, clickListener)
                }

                companion object {
                    fun from(parent: ViewGroup): TripHistoryViewHolder {
                        val layoutInflater = LayoutInflater.from(parent.context)
                        // attachToParent is false because RecyclerView attaches the row itself;
                        // passing parent still supplies its layout params.
                        val binding = TripHistoryListItemBinding.inflate(layoutInflater, parent, false)
                        return TripHistoryViewHolder(binding)
                    }
                }
            }
    }
