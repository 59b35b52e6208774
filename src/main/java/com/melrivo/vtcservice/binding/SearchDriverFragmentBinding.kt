/*
 * Binding adapters for the driver search and active trip screens: two build route lists into a new
 * TripAdapter from a TripEstimation or a Trip, and three show the price and the payment method.
 * Each does nothing on a null argument, so the view keeps what it showed before. The route
 * adapters fill the list before attaching the adapter, so no change notice is needed.
 */
package com.melrivo.vtcservice.binding

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.core.enums.TripType
import com.melrivo.core.model.RouteObject
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.model.Trip
import com.melrivo.vtcservice.model.TripEstimation
import com.melrivo.vtcservice.ui.adapters.TripAdapter

private const val CASH = "CASH"

@BindingAdapter("searchDriverMultiStops")
fun RecyclerView.setUpStops(tripEstimation: TripEstimation?) {
    tripEstimation?.let { estimation ->
        val items = mutableListOf<RouteObject>()

        val adapter = TripAdapter()
        items.add(
            RouteObject(
                estimation.pickupAddress,
                TripType.PICK_UP
            )
        )
        // The final sub-trip is left out because destinationAddress closes the list; e.g. two
        // sub-trips give one STOP row, and an empty list gives none.
        estimation.subTrip?.let { sub ->
            for (i in 0 until sub.size - 1) {
                items.add(
                    RouteObject(
                        sub[i].destination.formattedAddress,
                        TripType.STOP
                    )
                )
            }
        }
        items.add(
            RouteObject(
                estimation.destinationAddress,
                TripType.DESTINATION
            )
        )
        adapter.items = items
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }
}

@BindingAdapter("activeTripMultiStops")
fun RecyclerView.setActiveTripMultiStops(trip: Trip?) {
    trip?.let {
        val items = mutableListOf<RouteObject>()
        val adapter = TripAdapter()
        items.add(RouteObject(trip.pickup.formattedAddress, TripType.PICK_UP))
        // Same rule as the estimation list: the last stopsData entry is dropped, and the trip
        // destination takes its place.
        trip.let { subData ->
            for (i in 0 until subData.subTripData.stopsData.size - 1) {
                items.add(
                    RouteObject(
                        subData.subTripData.stopsData[i].destination?.formattedAddress as String,
                        TripType.STOP
                    )
                )
            }
            items.add(
                RouteObject(trip.destination.formattedAddress, TripType.DESTINATION)
            )
        }
        adapter.items = items
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }
}

@BindingAdapter("price")
fun TextView.setPrice(tripPrice: String?) {
    tripPrice?.let { price ->
        text = price
    }
}

@BindingAdapter("paymentMethodImage")
fun AppCompatImageView.setPaymentMethodImage(paymentMethod: String?) {
    paymentMethod?.let {
        // This is an exact, case-sensitive match; any other non-null method gets the card icon.
        if (it == CASH) setImageResource(R.drawable.ic_money_cash)
        else setImageResource(R.drawable.ic_money_payment_card)
    }
}

@BindingAdapter("paymentMethodLabel")
fun TextView.setPaymentMethodLabel(paymentMethod: String?) {
    paymentMethod?.let {
        // It uses the same CASH test as the icon, so the icon and the label agree for any one
        // method value.
        text = if (it == CASH) context.getString(R.string.cash_payment) else context.getString(R.string.e_payment)
    }
}
