/*
 * Gson-mapped fare estimate; every amount, including the discount, is a nullable Float, so any key
 * missing from the JSON stays null.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class Estimation(
    @SerializedName("cost")
    val cost: Float?,
    @SerializedName("original_cost")
    val originalCost: Float?,
    @SerializedName("discount")
    val discount: Float?,
    @SerializedName("original_estimated_cost")
    val originalEstimatedCost: Float?
)
