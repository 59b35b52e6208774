package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class LocalizedString(
    @SerializedName("ar")
    private val ar: String? = null,
    @SerializedName("en")
    private val en: String? = null,
    @SerializedName("fr")
    private val fr: String? = null,
    @Expose
    @SerializedName("AR")
    private val AR: String? = null,
    @Expose
    @SerializedName("EN")
    private val EN: String? = null,
    @Expose
    @SerializedName("FR")
    private val FR: String? = null,
) : Parcelable {

    /**
     * Lower-case keys win over upper-case ones. For example, on "fr" with fr null and FR set, FR
     * is returned, and if both are null, en is used. "ar" never checks EN, and other languages use
     * en, then EN. The result is "" when nothing matches.
     */
    fun getLocalizedString(): String {
        return when (Locale.getDefault().language) {
            "ar" -> ar ?: AR ?: en ?: ""
            "en" -> en ?: EN ?: ""
            "fr" -> fr ?: FR ?: en ?: ""
            else -> en ?: EN ?: ""
        }
    }

    /**
     * Six nullable strings are written in a fixed order, and createFromParcel reads them
     * positionally in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
        parcel.writeString(fr)
        parcel.writeString(AR)
        parcel.writeString(EN)
        parcel.writeString(FR)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalizedString> {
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
