/*
 * Gson maps the JSON keys reservation and date onto these nullable booking fields.
 */
package com.melrivo.vtcservice.data.network.model.tripRequest

import com.google.gson.annotations.SerializedName

data class BookingDto(

    @SerializedName("reservation")
    val isReserved: Boolean?,

    @SerializedName("date")
    val dateTimestamp: Long?,

    ) {
    /**
     * Prints null fields as the text null.
     */
    override fun toString(): String =
        "BookingDTO(isReserved=$isReserved, dateTimestamp=$dateTimestamp)"
}
