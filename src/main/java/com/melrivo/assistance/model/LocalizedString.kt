/*
 * Holds one text in Arabic, English and French, with separate fields for lower- and upper-case
 * JSON keys, and picks the device-language version through localizedString. It is Parcelable by
 * hand: writeToParcel writes the six fields in order and LocalizedStringCreator rebuilds the
 * object from them positionally.
 */
package com.melrivo.assistance.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Locale

@Keep
data class LocalizedString(
    @SerializedName("ar") val ar: String? = null,
    @SerializedName("en") val en: String? = null,
    @SerializedName("fr") val fr: String? = null,
    @SerializedName("AR") @Expose
    val AR: String? = null,
    @SerializedName("EN") @Expose
    val EN: String? = null,
    @SerializedName("FR") @Expose
    val FR: String? = null,

    ) : Parcelable {
    // Text for the device language, falling back to English, then to an empty string.
    val localizedString: String
        get() = when (Locale.getDefault().language) {
            "fr" -> fr ?: FR ?: en ?: ""
            "en" -> en ?: EN ?: ""
            "ar" -> ar ?: AR ?: en ?: ""
            else -> en ?: EN ?: ""
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalizedString> = LocalizedStringCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order ar, en, fr, AR, EN, FR must match the constructor's parameter order, since
     * createFromParcel reads the values back positionally.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ar)
        out.writeString(en)
        out.writeString(fr)
        out.writeString(AR)
        out.writeString(EN)
        out.writeString(FR)
    }

    class LocalizedStringCreator : Parcelable.Creator<LocalizedString> {
        override fun createFromParcel(parcel: Parcel): LocalizedString {
            return LocalizedString(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocalizedString?> {
            return arrayOfNulls(size)
        }
    }
}
