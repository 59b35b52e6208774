/*
 * Binding adapters for the rider's comment and star rating that act only on trips where isBooked
 * is false. For booked trips, and for a missing rating, the view keeps whatever it already showed.
 */
package com.melrivo.triphistory.binding

import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.melrivo.core.model.Trips
import com.melrivo.triphistory.R

@BindingAdapter("commentMessage")
fun TextView.commentMessage(trip: Trips) {
    if (!trip.isBooked) {
        text =
            if (trip.riderReview?.comment?.isNotEmpty() == true) {
                trip.riderReview?.comment
            } else {
                resources.getString(R.string.no_comment)
            }
    }
}

@BindingAdapter("commentRatingBar")
fun RatingBar.commentRatingBar(trip: Trips) {
    if (!trip.isBooked) {
        // The early return leaves the bar unchanged when there is no rating.
        this.rating = trip.riderReview?.rating?.toFloat() ?: return
    }
}
