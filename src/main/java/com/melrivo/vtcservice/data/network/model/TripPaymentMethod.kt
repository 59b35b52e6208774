/*
 * Gson model linking a payment method code to a trip; tripId is read from the JSON key action_id.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class TripPaymentMethod(
    @SerializedName("payment_method")
    val paymentMethodCode: String?,
    @SerializedName("action_id")
    val tripId: String?
)
