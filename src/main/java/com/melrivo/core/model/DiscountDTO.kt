/*
 * Uses the same percent and amount keys as Discount, but both values may be null.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

class DiscountDTO (
    @SerializedName("percent") var percent: Float?,
    @SerializedName("amount") var amount: Float?
)
