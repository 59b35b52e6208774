/*
 * Describes an icon read from JSON and derives its drawing size and path text from the raw viewbox
 * and glyph_path strings.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

private const val SPACE = " "
private const val SEMICOLON = ","
private const val TOW_NUMBER = 2
private const val THREE_NUMBER = 3

data class SubIcons(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("glyph_path")
    val glyphPath: String,
    @SerializedName("viewbox")
    val viewBox: String,
    @SerializedName("enabled")
    val enabled: Boolean
) {
    // viewBox is "minX minY width height"
    val width: Float
        get() = viewBox.split(SPACE)[TOW_NUMBER].toFloat()
    /**
     * Works like width, splitting on single spaces, so "0 0 24 16" gives 16.0. Fewer than four
     * tokens or non-numeric text throws.
     */
    val height: Float
        get() = viewBox.split(SPACE)[THREE_NUMBER].toFloat()
    /**
     * Turns each space in glyphPath into a comma.
     */
    val SVGPath: String
        get() = glyphPath.replace(SPACE, SEMICOLON)
}
