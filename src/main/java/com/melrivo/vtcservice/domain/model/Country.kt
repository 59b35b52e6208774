/*
 * Carries four strings and implements Parcelable by hand, writing and reading them in constructor
 * order.
 */
package com.melrivo.vtcservice.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * this is simple Country data
 */
data class Country(
    val name: String,
    val dialCode: String,
    val code: String,
    val flag: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // Each read is asserted non-null, so reading a parcel that writeToParcel did not
            // produce can throw.
            return Country(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order (name, dialCode, code, flag) must match the reads in createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(dialCode)
        out.writeString(code)
        out.writeString(flag)

    }
}
