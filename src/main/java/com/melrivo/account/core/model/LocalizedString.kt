/*
 * Holds one text in Arabic, English and French, each readable under a lowercase or an uppercase
 * JSON key. It picks the variant for the device locale and can be passed through an Android
 * Parcel.
 */
package com.melrivo.account.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class LocalizedString(
    @field:SerializedName("ar") private val arabic: String? = null,
    @field:SerializedName("en") private val english: String? = null,
    @field:SerializedName("fr") private val french: String? = null,

    @field:Expose
    @field:SerializedName("AR") private val arabicUpper: String? = null,
    @field:Expose
    @field:SerializedName("EN") private val englishUpper: String? = null,
    @field:Expose
    @field:SerializedName("FR") private val frenchUpper: String? = null
) : Parcelable {

    /**
     * Resolve localized string according to the app language, fallback to English if not exist
     */
    fun resolve(): String {
        // Fallbacks differ by language. For example, with locale "ar" and only EN set, arabic,
        // arabicUpper and english are all null, so the result is an empty string because
        // englishUpper is checked only for "en".
        return when (Locale.getDefault().language) {
            "en" -> english ?: englishUpper ?: ""
            "ar" -> arabic ?: arabicUpper ?: english ?: ""
            "fr" -> french ?: frenchUpper ?: english ?: ""
            else -> english ?: ""
        }
    }

    /**
     * Reads the six strings in the order writeToParcel writes them, which is also the
     * constructor's parameter order; changing either side swaps languages.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arabic)
        parcel.writeString(english)
        parcel.writeString(french)
        parcel.writeString(arabicUpper)
        parcel.writeString(englishUpper)
        parcel.writeString(frenchUpper)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "LocalizedString(ar=$arabic, en=$english, fr=$french, AR=$arabicUpper, EN=$englishUpper, FR=$frenchUpper)"
    }

    /**
     * Android finds a Parcelable's creator through the static CREATOR field, which this named
     * companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<LocalizedString> {
        override fun createFromParcel(parcel: Parcel): LocalizedString {
            return LocalizedString(parcel)
        }

        override fun newArray(size: Int): Array<LocalizedString?> {
            return arrayOfNulls(size)
        }
    }
}
