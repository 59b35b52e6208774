/*
 * Holds one currency record from JSON, of which only code is public, and lets it travel as a
 * Parcelable. The five fields are written and read in declaration order, so writeToParcel and
 * createFromParcel must change together.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Currencies(
    @SerializedName("_id") private val _id: String,
    @SerializedName("name") private val name: String,
    @SerializedName("code") val code: String,
    @SerializedName("number") private val number: Int,
    @SerializedName("isActivated") private val isActivated: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(name)
        parcel.writeString(code)
        // number goes in as a plain int, and isActivated after it as 1 or 0, read back as true for
        // any nonzero value.
        parcel.writeInt(number)
        parcel.writeInt(if (isActivated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Currencies> {
        override fun createFromParcel(parcel: Parcel): Currencies {
            return Currencies(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Currencies?> {
            return arrayOfNulls(size)
        }
    }
}
