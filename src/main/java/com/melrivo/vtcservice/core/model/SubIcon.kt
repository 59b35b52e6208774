/*
 * Display attributes for one icon read by Gson: icon, value, color, glyph path, viewbox, and an
 * enabled flag.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

/**
 * enabled is a nullable Boolean, so callers must decide how to treat a missing flag as opposed to
 * false.
 */
data class SubIcon(
    @SerializedName("icon")
    val icon:String?,
    @SerializedName("value")
    val value:String?,
    @SerializedName("color")
    val color:String?,
    @SerializedName("glyph_path")
    val glyphPath:String?,
    @SerializedName("viewbox")
    val viewBox:String?,
    @SerializedName("enabled")
    val enabled:Boolean?
) {
    override fun toString(): String =
        "SubIconsDTO(icon=$icon, value=$value, color=$color, glyphPath=$glyphPath, viewBox=$viewBox, enabled=$enabled)"
}
