/*
 * Gson fills this class from JSON that holds preset amounts and a custom amount range.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * A field stays null when its JSON key is absent.
 */
data class AmountConfig(
    @SerializedName("amounts") val amounts: List<Float>?,
    @SerializedName("custom_amount_range") val customAmountRangeDTO: CustomAmountRangeDTO?
) {
    // Printed under the name "ConfigResponse"
    override fun toString(): String =
        "ConfigResponse(amounts=" + amounts + ", customAmountRangeDTO=" + customAmountRangeDTO + ")"
}
