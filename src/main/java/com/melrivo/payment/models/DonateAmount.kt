/*
 * Wraps a single optional donation amount under the donate_amount JSON key.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class DonateAmount(
    @SerializedName("donate_amount")
    val donateAmount: Float?
)
