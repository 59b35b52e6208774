/*
 * Top-level resources payload holding the service icons and the map icon group. Gson reads these
 * fields even when it skips unexposed ones.
 */
package com.melrivo.vtcservice.data.network.model.resources

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.ServicesIcon

data class VtcResources(
    @Expose
    @SerializedName("services_icons")
    val services_icons: List<ServicesIcon>,
    @Expose
    @SerializedName("map_icons")
    val map_icons: MapIcons
)
