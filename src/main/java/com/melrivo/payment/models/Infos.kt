/*
 * Holds a phone value and the logo read from the JSON key pdf_logo, and lets the pair travel as a
 * Parcelable.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Infos(
    @SerializedName("phone") val phone: String,
    @SerializedName("pdf_logo") val logo: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Infos> {
        override fun createFromParcel(parcel: Parcel): Infos {
            // Both strings are read with !!, so a parcel that held null for either throws a
            // NullPointerException here.
            return Infos(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Infos?> {
            return arrayOfNulls(size)
        }
    }
}
