/*
 * Gson model in which the JSON key "reservation" fills isReserved and "date" fills dateTimestamp.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class Booking(
    @SerializedName("reservation")
    val isReserved: Boolean,

    @SerializedName("date")
    val dateTimestamp: Long,
)
