/*
 * Holds one country entry as a Parcelable so it can travel through Android bundles and intents.
 * writeToParcel and CREATOR.createFromParcel must handle the same five fields in the same order.
 */
package com.melrivo.auth.data.network.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Country(
    val name: String,
    val dialCode: String,
    val code: String,
    val flag: String,
    val otpEnabled: Boolean
) : Parcelable {

    /**
     * The write order here must match the reads in createFromParcel, or values shift into the
     * wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(dialCode)
        writeString(code)
        writeString(flag)
        // otpEnabled is stored as an int, 1 for true and 0 for false, and any nonzero int reads
        // back as true.
        writeInt(if (otpEnabled) 1 else 0)
    }


    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // Each readString result is forced non-null with !!, so a parcel holding a null string
            // throws here.
            return Country(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }


}
