/*
 * Gson-mapped response that bundles the icon_pd string with the list of MapIcon entries read from
 * "mapIcons".
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MapIcons (
    @Expose
    @SerializedName("icon_pd")
    val icon_pd : String,
    @Expose
    @SerializedName("mapIcons")
    val mapIcons : List<MapIcon>
)
