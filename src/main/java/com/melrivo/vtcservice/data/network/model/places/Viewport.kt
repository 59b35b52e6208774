/*
 * Gives a place's bounding box as northeast and southwest corner points. Either corner is null
 * when its key is missing.
 */
package com.melrivo.vtcservice.data.network.model.places

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Location2

data class Viewport(
    @SerializedName("northeast")
    val northeast: Location2?,
    @SerializedName("southwest")
    val southwest: Location2?
) {
    /**
     * Prints the label ViewportDTO.
     */
    override fun toString(): String = "ViewportDTO(northeast=$northeast, southwest=$southwest)"
}
