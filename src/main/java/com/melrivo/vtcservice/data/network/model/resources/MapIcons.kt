/*
 * Pairs the icon_pd string with the MapIcon list read from the key mapIcons.
 */
package com.melrivo.vtcservice.data.network.model.resources

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MapIcons(
    @Expose
    @SerializedName("icon_pd")
    val icon_pd: String,
    @Expose
    @SerializedName("mapIcons")
    val mapIcons: List<MapIcon>,
)
