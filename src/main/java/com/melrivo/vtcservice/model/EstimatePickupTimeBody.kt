/*
 * Request body holding one pickup Map.Position, serialized under the JSON key "pickup".
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.mobile_services.common.Map

data class EstimatePickupTimeBody(
    @SerializedName("pickup")
    val pickup: Map.Position
)
