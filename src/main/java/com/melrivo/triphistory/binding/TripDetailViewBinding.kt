/*
 * Binding adapters for the trip detail screen that pick which timestamp to show and hide views by
 * booking state and status string. Booked trips use bookedFor, others requestedAt. The two hide
 * adapters only ever call gone(), while the button adapter sets both states.
 */
package com.melrivo.triphistory.binding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.melrivo.core.enums.TripStatus
import com.melrivo.core.model.Trips
import com.melrivo.triphistory.util.DateFormatter
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible

@BindingAdapter("tripDate")
fun TextView.tripDate(trip: Trips) {
    text = if (!trip.isBooked)
        // The pattern writes the month name in full and the time on a 24-hour clock.
        DateFormatter.convertTimestampInFormat(trip.requestedAt, "dd MMMM yyyy HH:mm")
    else
        DateFormatter.convertTimestampInFormat(trip.bookedFor, "dd MMMM yyyy HH:mm")
}

@BindingAdapter("isHideable")
fun View.isHideable(trip: Trips) {
    if (trip.isBooked)
        gone()
}

@BindingAdapter("isDriverDetailsHideable")
fun View.isDriverDetailsHideable(trip: Trips) {
    // Statuses are compared as TripStatus name strings; unbooked trips are left untouched.
    if (trip.isBooked) {
        when (trip.status) {
            TripStatus.PENDING.name ,
            TripStatus.BOOK_UNCONFIRMED.name,
            TripStatus.BOOK_DECLINED.name,
            TripStatus.RIDER_CANCELED.name,
            TripStatus.NO_DRIVER_AVAILABLE.name,
            TripStatus.DRIVER_CANCELED.name,
            TripStatus.DRIVER_COMING_CANCELED.name -> gone()
        }
        // Even a booked trip in an accepted state loses the driver section when no driver profile
        // is attached.
        if (trip.driverProfile==null) {
            gone()
        }
    }
}

@BindingAdapter("trip")
fun Button.hideButton(trip: Trips) {
    // Only FINISHED shows the button; setting both states means a rebound view is reset.
    if (trip.status == TripStatus.FINISHED.name)
        visible()
    else
        gone()
}
