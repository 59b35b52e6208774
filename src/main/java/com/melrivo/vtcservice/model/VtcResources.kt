/*
 * Holds the service icon list and map icons that Gson reads from the services_icons and map_icons
 * JSON keys.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.ServicesIcons

data class VtcResources(
    @Expose
    @SerializedName("services_icons")
    val services_icons: List<ServicesIcons>,
    @Expose
    @SerializedName("map_icons")
    val map_icons: MapIcons,

)
