/*
 * Holds one canceled order as Gson reads it from JSON under the SerializedName keys, and lets it
 * pass between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * handle the seven fields in the same order, so both must change together when a field is added,
 * removed or moved.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CanceledTransaction(
    @SerializedName("orderId") private val orderId: String,
    @SerializedName("totalAmount") private val totalAmount: Double,
    @SerializedName("chargesAmount") private val chargesAmount: Double,
    @SerializedName("donateAmount") private val donateAmount: Double,
    @SerializedName("donateFor") private val donateFor: String?,
    @SerializedName("currentStatus") private val currentStatus: String,
    @SerializedName("pastStatus") private val pastStatus: String
) : Parcelable {

    /**
     * A read that skips or swaps one of the three doubles shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(chargesAmount)
        parcel.writeDouble(donateAmount)
        parcel.writeString(donateFor)
        parcel.writeString(currentStatus)
        parcel.writeString(pastStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CanceledTransaction> {
        override fun createFromParcel(parcel: Parcel): CanceledTransaction {
            // Only donateFor may come back null; the other strings use !!, so a null among them
            // throws a NullPointerException here.
            return CanceledTransaction(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CanceledTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
