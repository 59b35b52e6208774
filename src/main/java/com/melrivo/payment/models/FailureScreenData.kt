/*
 * Carries an optional status message and remote status code as a Parcelable; either one may be
 * null.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable

data class FailureScreenData(
    val statusResponseMessage: String?,
    val remoteStatusCode: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusResponseMessage)
        parcel.writeString(remoteStatusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FailureScreenData> {
        override fun createFromParcel(parcel: Parcel): FailureScreenData {
            // Both strings are read back in the order they were written, without !!, so nulls pass
            // through unchanged.
            return FailureScreenData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FailureScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
