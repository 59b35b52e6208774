/*
 * Carries per-component settings and a nested action, read by Gson into ComponentDTO.settings.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key background fills backgroundImg; if transferActive is absent from the JSON, it stays
 * false.
 */
data class ComponentSettings(
   @SerializedName("icon") val icon: String?,
   @SerializedName("background") val backgroundImg: String?,
   @SerializedName("image") val image: String?,
   @SerializedName("launchDate") val launchDate: String?,
   @SerializedName("action") val action: ActionDTO,
   @SerializedName("version") val version: String?,
   @SerializedName("transferActive") val transferActive: Boolean = false,
)
