/*
 * Immutable percent and amount pair; as a data class it compares by value.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class DiscountRatio(
    @SerializedName("percent") val percent: Float,
    @SerializedName("amount") val amount: Float
)
