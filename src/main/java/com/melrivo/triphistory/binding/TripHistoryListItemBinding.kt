/*
 * Data-binding adapters fill one trip-history row: price text, a formatted date, street and town
 * split from one address string, and a status icon and tint picked from the trip's status string.
 * Each adapter reads only its argument, writes one property of its view and shares no state with
 * the others.
 */
package com.melrivo.triphistory.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.melrivo.core.enums.TripStatus
import com.melrivo.core.model.Trips
import com.melrivo.core.util.ifCanBeRounded
import com.melrivo.triphistory.R
import com.melrivo.triphistory.util.DateFormatter

@BindingAdapter("price")
fun TextView.setPrice(trip: Trips) {
   // The estimation's cost is used when details, service type and estimations are all non-null.
   // Otherwise it falls back to the trip's own estimated cost, with the currency appended after a
   // space.
   val price = trip.details?.serviceType?.estimations?.let {
       "${it.estimatedCost.ifCanBeRounded()} ${trip.currency}"
    } ?: run {
       "${trip.estimatedCost.ifCanBeRounded()} ${trip.currency}"
    }
    text = price }

@BindingAdapter("dateTime")
fun TextView.setDateTime(trip: Trips) {
    // Booked trips try the confirmed date, then the booked-for date. Any trip then tries the
    // requested time, then the created time, and shows the placeholder if all are empty.
    val date = if (trip.isBooked && trip.confirmedDate.isNotEmpty()) {
        DateFormatter.convertTimestampInFormat(trip.confirmedDate, "dd MMMM yyyy HH:mm")
    } else if (trip.isBooked && trip.bookedFor.isNotEmpty()) {
        DateFormatter.convertTimestampInFormat(trip.bookedFor, "dd MMMM yyyy HH:mm")
    } else if (trip.requestedAt.isNotEmpty()) {
        DateFormatter.convertTimestampInFormat(trip.requestedAt, "dd MMMM yyyy HH:mm")
    } else if (trip.createdAt.isNotEmpty()) {
        DateFormatter.convertTimestampInFormat(trip.createdAt, "dd MMMM yyyy HH:mm")
    } else context.getString(R.string.placeholder)
    text = date
}

@BindingAdapter("town")
fun TextView.setTown(formattedAddress: String?) {
    // Takes the text after the first comma, so "12 Main St, Springfield" gives "Springfield". With
    // no comma, the whole address is shown, and a null address clears the text.
    text = formattedAddress?.substringAfter(",")?.trim()
}

@BindingAdapter("street")
fun TextView.setStreet(formattedAddress: String?) {
    // Takes the text before the first comma, so the same example gives "12 Main St".
    text = formattedAddress?.substringBefore(",")?.trim()
}

@BindingAdapter("statusIcon")
fun ImageView.setStatusIcon(trip: Trips) {
    // The status is compared with enum names as strings, and any unlisted or unknown status gets
    // the check icon.
    val resourceId = when(trip.status) {
        TripStatus.PENDING.name,TripStatus.BOOK_UNCONFIRMED.name -> R.drawable.ic_estimate
        TripStatus.ACCEPTED.name, TripStatus.CONFIRMED.name,
        TripStatus.BOOK_ASSIGNED.name, TripStatus.BOOK_ACCEPTED.name,
        TripStatus.BOOK_CONFIRMED.name -> R.drawable.ic_calendar
        TripStatus.BOOK_DECLINED.name, TripStatus.RIDER_CANCELED.name,
        TripStatus.NO_DRIVER_AVAILABLE.name, TripStatus.DRIVER_CANCELED.name,
        TripStatus.DRIVER_COMING_CANCELED.name,
        TripStatus.DRIVER_COMING_RIDER_CANCELED.name -> R.drawable.ic_close_normal
        else -> R.drawable.ic_check
    }
    setImageDrawable(ContextCompat.getDrawable(context, resourceId)!!)
}

@BindingAdapter("statusColor")
fun View.setStatusColor(trip: Trips) {
    // The groups match the icon adapter, except that FINISHED and FINISHED_CANCELED get their own
    // colour and other statuses fall to grey.
    val resourceId = when (trip.status) {
        TripStatus.PENDING.name,TripStatus.BOOK_UNCONFIRMED.name -> R.color.go_500_p
        TripStatus.ACCEPTED.name, TripStatus.CONFIRMED.name,
        TripStatus.BOOK_ASSIGNED.name,
        TripStatus.BOOK_ACCEPTED.name, TripStatus.BOOK_CONFIRMED.name -> R.color.information_600
        TripStatus.BOOK_DECLINED.name, TripStatus.RIDER_CANCELED.name,
        TripStatus.NO_DRIVER_AVAILABLE.name, TripStatus.DRIVER_CANCELED.name,
        TripStatus.DRIVER_COMING_CANCELED.name,
        TripStatus.DRIVER_COMING_RIDER_CANCELED.name -> R.color.negative_500_p
        TripStatus.FINISHED.name, TripStatus.FINISHED_CANCELED.name -> R.color.positive_400
        else -> R.color.greyscale_500
    }
    // The colour is applied as a background tint and resolved against the current theme.
    backgroundTintList = ResourcesCompat.getColorStateList(
        context.resources,
        resourceId,
        context.theme
    )
}
