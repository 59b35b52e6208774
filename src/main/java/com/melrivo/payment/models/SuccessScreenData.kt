/*
 * Carries the values shown on a payment success screen between Android components as a Parcelable.
 * The Parcel constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable

data class SuccessScreenData(
    val amount: Double?,
    val currencyCode: String?,
    val paymentOrderId: String?,
    val approvalCode: String?,
    val microServiceTransactionID: String?,
    val lastUpdate: String?,
    val phoneNumber: String? = null,
    val logo: String? = null
) : Parcelable {
    /**
     * Only amount has a presence marker: a 0 yields null without reading a double, and each string
     * comes back null wherever null was written.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        amount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(currencyCode)
        parcel.writeString(paymentOrderId)
        parcel.writeString(approvalCode)
        parcel.writeString(microServiceTransactionID)
        parcel.writeString(lastUpdate)
        // The defaulted fields are still written, so the reader consumes all eight values.
        parcel.writeString(phoneNumber)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild single instances and arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<SuccessScreenData> {
        override fun createFromParcel(parcel: Parcel): SuccessScreenData {
            return SuccessScreenData(parcel)
        }

        override fun newArray(size: Int): Array<SuccessScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
