/*
 * Holds one text in six variants, three with lowercase names and three with uppercase names. It
 * picks one by the device's default locale and copies all six through an Android Parcel in a fixed
 * order.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class LocalizedString(
        val ar: String,
        val en: String,
        val fr: String,
        val AR: String,
        val EN: String,
        val FR: String
) : Parcelable {
    val localizedString: String
        get() {
            // For fr or ar, the lowercase variant is used unless it is empty, in which case the
            // uppercase one is used. Any other language falls back from en to EN. Example: with fr
            // = "" and FR = "X", a French locale yields "X".
            return when (Locale.getDefault().language) {
                "fr" -> fr.ifEmpty { FR }
                "ar" -> ar.ifEmpty { AR }
                else -> en.ifEmpty { EN }
            }
        }

    companion object {
        val EMPTY = LocalizedString("", "", "", "", "", "")
        /**
         * Puts the same value into all six slots, so localizedString returns it under any locale.
         */
        fun fromString(value: String) = LocalizedString(value, value, value, value, value, value)

        @JvmField
        val CREATOR: Parcelable.Creator<LocalizedString> = object : Parcelable.Creator<LocalizedString> {
            override fun createFromParcel(parcel: Parcel): LocalizedString {
                return LocalizedString(parcel)
            }

            override fun newArray(size: Int): Array<LocalizedString?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
        parcel.writeString(fr)
        parcel.writeString(AR)
        parcel.writeString(EN)
        parcel.writeString(FR)
    }

    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )
}
