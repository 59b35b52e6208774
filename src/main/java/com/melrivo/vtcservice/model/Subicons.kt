package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the data class for information related to sub-icons in the user interface.
 *
 * @property icon The name of the icon.
 * @property value The corresponding value.
 * @property color The color associated with the icon.
 * @property glyph_path The path to the glyph associated with the icon.
 * @property viewbox The viewbox information of the icon.
 * @property enabled Indicates whether the sub-icon is enabled.
 */
data class Subicons(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("glyph_path")
    val glyph_path: String,
    @SerializedName("viewbox")
    val viewbox: String,
    @SerializedName("enabled")
    val enabled: Boolean
) {
    /**
     * Computes the width of the icon based on the viewbox.
     *
     * @return The width of the icon.
     */
    fun getWidth(): Float {
        // viewbox must hold four single-space-separated numbers; "0 0 24 32" gives width 24. Fewer
        // parts throw IndexOutOfBoundsException.
        return viewbox.split(" ")[2].toFloat()
    }

    /**
     * Computes the height of the icon based on the viewbox.
     *
     * @return The height of the icon.
     */
    fun getHeight(): Float {
        // Fourth field is the height: "0 0 24 32" gives 32.
        return viewbox.split(" ")[3].toFloat()
    }

    /**
     * Returns the SVG path of the icon.
     *
     * @return The SVG path of the icon.
     */
    fun getSVGPath(): String {
        // Every space becomes a comma, so "M0 0 L10 5" becomes "M0,0,L10,5".
        return glyph_path.replace(" ", ",")
    }
}
