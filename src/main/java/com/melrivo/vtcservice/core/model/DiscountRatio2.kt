/*
 * Gson-mapped nullable percent and amount, compared by value.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class DiscountRatio2(
    @SerializedName("percent")
    val percent: Float?,
    @SerializedName("amount")
    val amount: Float?
) {
    /**
     * Prints the DTO label, not the class name.
     */
    override fun toString(): String = "DiscountRatioDTO(percent=$percent, amount=$amount)"
}
