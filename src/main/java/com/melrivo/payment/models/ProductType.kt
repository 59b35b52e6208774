/*
 * Gson model holding a single flag read from the JSON key isBooking.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class ProductType(
    @SerializedName("isBooking") val isBooking: Boolean
) {
}
