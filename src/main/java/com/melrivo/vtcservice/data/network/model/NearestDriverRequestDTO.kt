/*
 * Request body holding only the pickup Location2, which Gson writes under the "pickup" key.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Location2

data class NearestDriverRequestDTO(
    @SerializedName("pickup") val pickup: Location2
)
