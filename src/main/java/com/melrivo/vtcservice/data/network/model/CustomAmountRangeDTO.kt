/*
 * Gson model of a Float min/max range; either bound may be null.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class CustomAmountRangeDTO(
    @SerializedName("max")
    val max: Float?,
    @SerializedName("min")
    val min: Float?
)
