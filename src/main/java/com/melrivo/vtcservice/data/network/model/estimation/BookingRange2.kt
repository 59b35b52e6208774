/*
 * Booking window of an estimated service, parsed by Gson with both bounds kept as raw strings.
 */
package com.melrivo.vtcservice.data.network.model.estimation

import com.google.gson.annotations.SerializedName

class BookingRange2 {
    @SerializedName("maximum")
    val maximum: String? = null
    @SerializedName("minimum")
    val minimum: String? = null
}
