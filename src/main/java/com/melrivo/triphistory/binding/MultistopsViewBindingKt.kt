/*
 * Builds the ordered route of a trip (pickup, intermediate stops, destination) and shows it in a
 * RecyclerView through MultiStopAdapter. A new layout manager and adapter are set on every
 * binding, so the previous list is replaced rather than merged. Missing pickup, destination or
 * stop addresses, or null stopsData when subTripData is present, throw NullPointerException
 * through the !! operators.
 */
package com.melrivo.triphistory.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.core.enums.TripType
import com.melrivo.core.model.RouteObject
import com.melrivo.core.model.Trips
import com.melrivo.triphistory.adapter.MultiStopAdapter

@BindingAdapter("adapterMultistops")
fun RecyclerView.bindAdapter(trip: Trips) {
    layoutManager = LinearLayoutManager(context)
    adapter = MultiStopAdapter()
    val routes: MutableList<RouteObject> = mutableListOf()
    routes.add(RouteObject(trip.pickup?.formattedAddress!!, TripType.PICK_UP))
    if (trip.subTripData != null) {
        // Every stop but the last; the trip destination is added after the loop
        for (i in 0 until trip.subTripData?.stopsData?.size!! - 1) {
            routes.add(
                RouteObject(
                    trip.subTripData?.stopsData!![i].destination?.formattedAddress!!,
                    TripType.STOP,
                ),
            )
        }
    }
    routes.add(RouteObject(trip.destination?.formattedAddress!!, TripType.DESTINATION))
    (adapter as MultiStopAdapter).items = routes
    // Redraws every row, since the adapter gets no finer change notice.
    adapter?.notifyDataSetChanged()
}
