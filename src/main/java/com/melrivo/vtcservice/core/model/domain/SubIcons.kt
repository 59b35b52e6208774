/*
 * Holds an icon with SVG glyph data and parcels it as five strings, then the enabled flag as an
 * int. The derived getters reshape the glyph path and parse the view box on each access, with no
 * caching.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SubIcons(
    val icon: String,
    val value: String,
    val color: String,
    val glyphPath: String,
    val viewBox: String,
    val enabled: Boolean
): Parcelable {
    /**
     * JvmName makes the Java getter getSVGPath; spaces become commas, so "M0 0L10 10" gives
     * "M0,0L10,10".
     */
    @get:JvmName("getSVGPath")
    val svgPath
        get() = glyphPath.replace(" ", ",")
    // viewBox is "minX minY width height"
    val width
        get() = viewBox.split(" ")[2].toFloat()
    /**
     * For "0 0 24 24", width reads index 2 and height index 3, both 24.0. Fewer than four tokens
     * throws IndexOutOfBoundsException, and a non-numeric token throws NumberFormatException.
     */
    val height
        get() = viewBox.split(" ")[3].toFloat()

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!=0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(value)
        parcel.writeString(color)
        parcel.writeString(glyphPath)
        parcel.writeString(viewBox)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SubIcons> {

        override fun createFromParcel(parcel: Parcel): SubIcons {
            return SubIcons(parcel)
        }

        override fun newArray(size: Int): Array<SubIcons?> {
            return arrayOfNulls(size)
        }
    }


}
