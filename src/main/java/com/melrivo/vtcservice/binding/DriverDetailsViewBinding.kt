/*
 * Binding adapters for the driver block: the star bar, the name and the rating text all read
 * Trips.driverProfile and show zero or a dash while it or the needed field is null.
 */
package com.melrivo.vtcservice.binding

import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.melrivo.core.model.Trips
import com.melrivo.core.util.ifCanBeRounded

@BindingAdapter("ratingValue")
fun RatingBar.rate(
    trip: Trips,
) {
    this.rating = trip.driverProfile?.rating?.toFloat() ?: 0f
}

@BindingAdapter("driverName")
fun TextView.name(
    trip: Trips,
) {
    val fullName = trip.driverProfile?.fullName ?: "-"
    this.text = fullName
}

@BindingAdapter("rating")
fun TextView.setRating(
    trip: Trips,
) {
    text = trip.driverProfile?.rating?.toFloat()?.ifCanBeRounded() ?: "0"
}
