/*
 * Data binding adapters that fill a trip's car views from a Trips object: the service label, the
 * make/model/color line, the plate and the service icon. Each reads nullable chains and falls back
 * to empty text or "-".
 */
package com.melrivo.triphistory.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melrivo.core.model.Trips
import com.melrivo.triphistory.R
import com.melrivo.triphistory.MelrivoTripHistory

@BindingAdapter("carType")
fun TextView.carType(trip: Trips) {
    // Any null in the chain sets null text, which the TextView shows as empty.
    this.text = trip.details?.service?.label?.getLocalizedString()
}

@BindingAdapter("carTypeName")
fun TextView.carTypeName(trip: Trips) {
    this.text =
        StringBuilder().apply {
            // A null field renders as empty text. For example, all null gives "-", as trim strips
            // the outer spaces.
            append("${trip.driverProfile?.car?.marque ?: ""} ")
            // The parts join as "marque model - color", so only the dash survives when every car
            // field is missing.
            append("${trip.driverProfile?.car?.model ?: ""} - ")
            append("${trip.driverProfile?.car?.color ?: ""} ")
        }.toString().trim()
}

@BindingAdapter("carImmatriculation")
fun TextView.carImmatriculation(trip: Trips) {
    // Only a null plate gives "-"; a blank plate trims to empty text.
    this.text = trip.driverProfile?.car?.immat?.trim() ?: "-"
}

@BindingAdapter("carImage")
fun ImageView.carImage(trip: Trips) {
    // The same circle drawable serves as both placeholder and error image.
    val options =
        RequestOptions()
            .placeholder(R.drawable.mini_dark_200_circle_shape)
            .error(R.drawable.mini_dark_200_circle_shape)

    Glide.with(this).applyDefaultRequestOptions(options)
        .load(
            trip.details?.service?.id?.let {
                MelrivoTripHistory.getInstance().vtcDataHandler.getServiceIconFile(it)
            }?.file,
        )
        .into(this)
}
