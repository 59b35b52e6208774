/*
 * Pairs a currency code with its number, read by Gson from the upper-case keys CODE and NUM, and
 * lets the pair travel as a Parcelable.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("CODE") val code: String,
    @SerializedName("NUM") private val num: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            // Reads code then num, the order writeToParcel uses; a null code throws on !!.
            return Currency(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
