/*
 * Carries a trip price estimate read by Gson: current cost, original cost, discount and original
 * estimated cost, each null when the JSON lacks that key.
 */
package com.melrivo.vtcservice.data.network.model.tripRequest

import com.google.gson.annotations.SerializedName

data class EstimationDto(

    @SerializedName("cost")
    val cost: Float?,

    @SerializedName("original_cost")
    val originalCost: Float?,

    @SerializedName("discount")
    val discount: Float?,

    @SerializedName("original_estimated_cost")
    val originalEstimatedCost: Float?,

    ) {
    override fun toString(): String =
        "EstimationDTO(cost=$cost, originalCost=$originalCost, discount=$discount, originalEstimatedCost=$originalEstimatedCost)"
}
