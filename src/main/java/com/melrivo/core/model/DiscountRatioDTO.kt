/*
 * Nullable counterpart of DiscountRatio, read from the same two JSON keys.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class DiscountRatioDTO(
    @SerializedName("percent") val percent: Float?,
    @SerializedName("amount") val amount: Float?
)
