/*
 * Country is a Gson-mapped data class that also implements Parcelable by hand. writeToParcel and
 * createFromParcel must keep the same four-field order: name, dial code, code, flag.
 */
package com.melrivo.auth.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("name") val name: String,
    @SerializedName("dial_code") val dialCode: String,
    @SerializedName("code") val code: String,
    @SerializedName("flag") val flag: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(source: Parcel): Country {
            // Reads the strings in the same order writeToParcel wrote them; any null string throws
            // NullPointerException through the !! check.
            return Country(source.readString()!!,source.readString()!!,source.readString()!!,source.readString()!!)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(dialCode)
        parcel.writeString(code)
        parcel.writeString(flag)
    }
}
