/*
 * Holds a place's geometry as decoded from JSON: a point location and a viewport.
 */
package com.melrivo.vtcservice.data.network.model.places

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Location2

data class GeometryDTO(
    @SerializedName("location") val location: Location2?,
    @SerializedName("viewport") val viewport: Viewport?
)
