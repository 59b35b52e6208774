/*
 * Gson-mapped reply to requestTripDetails, read from the JSON key message.
 */
package com.melrivo.triphistory.model

import com.google.gson.annotations.SerializedName

data class InvoicingResponseDTO(
    @SerializedName("message") val message: String
)
