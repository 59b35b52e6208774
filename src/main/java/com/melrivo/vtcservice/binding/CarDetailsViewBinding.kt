/*
 * Binding adapters that fill a trip's vehicle card from a Trips object: the service label, a make,
 * model and colour line, the plate number and the service icon. Missing nullable fields fall back
 * to blank text, a dash or a placeholder shape.
 */
package com.melrivo.vtcservice.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melrivo.core.model.Trips
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc

@BindingAdapter("carType")
fun TextView.carType(trip: Trips) {
    text = trip.details?.service?.label?.getLocalizedString()
}

@BindingAdapter("carTypeName")
fun TextView.carTypeName(trip: Trips) {
    // Absent parts become empty strings, and trim only strips the ends, so a car with no data
    // shows "-" (" " + " - " trimmed).
    text = StringBuilder()
            .append(trip.driverProfile?.car?.marque ?: "")
            .append(" ")
            .append(trip.driverProfile?.car?.model ?: "")
            .append(" - ")
            .append(trip.driverProfile?.car?.color ?: "").trim()
}

@BindingAdapter("carImmatriculation")
fun TextView.carImmatriculation(trip: Trips) {
    val carImmatriculation = trip.driverProfile?.car?.immat?.trim()?.toString() ?: "-"
    this.text = carImmatriculation
}

@BindingAdapter("carImage")
fun ImageView.carImage(trip: Trips) {
    // The same circle shape shows while the icon loads and when the load fails.
    val options = RequestOptions()
        .placeholder(R.drawable.mini_dark_200_circle_shape)
        .error(R.drawable.mini_dark_200_circle_shape)

    Glide.with(this)
        .applyDefaultRequestOptions(options)
        .load((trip.details?.service?.id as String?)?.let { MelrivoVtc.instance.vtcStorage.getServiceIconFile(it) }?.file)
        .into(this)
}
