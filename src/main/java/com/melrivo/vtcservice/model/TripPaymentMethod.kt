/*
 * Gson-mapped payment choice for a trip; JSON key action_id fills tripId.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class TripPaymentMethod(
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("action_id")
    val tripId: String?,
)
