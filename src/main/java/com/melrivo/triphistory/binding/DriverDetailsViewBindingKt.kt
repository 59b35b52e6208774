/*
 * Binding adapters for the driver's stars, name and numeric rating. A missing profile or rating
 * shows 0 stars or "0", and a missing name shows "-".
 */
package com.melrivo.triphistory.binding

import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.melrivo.core.model.Trips
import com.melrivo.core.util.ifCanBeRounded

@BindingAdapter("ratingValue")
fun RatingBar.rate(trip: Trips) {
    this.rating = trip.driverProfile?.rating?.toFloat() ?: 0f
}

@BindingAdapter("driverName")
fun TextView.name(trip: Trips) {
    this.text = trip.driverProfile?.fullName ?: "-"
}

@BindingAdapter("rating")
fun TextView.setRating(trip: Trips) {
    // The "0" fallback applies only when no driver rating exists.
    text = trip.driverProfile?.rating?.toFloat()?.ifCanBeRounded() ?: "0"
}
