/*
 * Nullable counterpart of SubIcons for Gson parsing, with the same JSON keys. It has no derived
 * width, height or path.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class SubIconsDTO(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("glyph_path")
    val glyphPath: String?,
    @SerializedName("viewbox")
    val viewBox: String?,
    @SerializedName("enabled")
    val enabled: Boolean?
)
