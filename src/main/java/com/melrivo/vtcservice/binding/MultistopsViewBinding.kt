/*
 * Binding adapter that lists a trip's route in a RecyclerView as a pickup row, intermediate stop
 * rows and a destination row. It replaces the layout manager and the adapter on each bind.
 */
package com.melrivo.vtcservice.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.core.enums.TripType
import com.melrivo.core.model.RouteObject
import com.melrivo.core.model.Trips
import com.melrivo.vtcservice.ui.adapters.MultiStopAdapter

@BindingAdapter("adapterMultistops")
fun RecyclerView.bindAdapter(
    trip: Trips?
) {
    // The binding's first pass runs before any trip is set (the unpaid sheet sets none): no rows then.
    trip ?: return
    layoutManager = LinearLayoutManager(context)
    adapter = MultiStopAdapter()
    val items = mutableListOf<RouteObject>()
    items.add(
        RouteObject(
            trip.pickup?.formattedAddress as String,
            TripType.PICK_UP
        )
    )
    // The last stopsData entry is skipped because the trip's own destination closes the list; e.g.
    // three entries give two STOP rows, and an empty list gives none.
    trip.subTripData?.let { subTripData ->
        for( i in 0 until subTripData.stopsData.size-1) {
            items.add(
                RouteObject(
                    subTripData.stopsData[i].destination?.formattedAddress as String,
                    TripType.STOP
                )
            )
        }
    }
    items.add(
        RouteObject(
            trip.destination?.formattedAddress as String,
            TripType.DESTINATION
        )
    )
    (this.adapter as MultiStopAdapter).items = items
    // The new adapter is filled only after it is attached, so it is told to redraw.
    adapter?.notifyDataSetChanged()
}
