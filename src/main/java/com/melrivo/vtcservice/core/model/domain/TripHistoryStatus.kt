/*
 * Carries four nullable strings describing a trip history status and makes them Parcelable by
 * hand, so the object can travel inside Bundles and Intents.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class TripHistoryStatus(
    val current: String?,
    val code: String?,
    val createdAt: String?,
    val updatedAt: String?,
) : Parcelable {

    companion object {
        /**
         * Exposes CREATOR as a plain static field, which is where the Android framework looks for
         * it when unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TripHistoryStatus> {
            override fun createFromParcel(parcel: Parcel): TripHistoryStatus {
                return TripHistoryStatus(
                    current = parcel.readString(),
                    code = parcel.readString(),
                    createdAt = parcel.readString(),
                    updatedAt = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<TripHistoryStatus?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel.
        out.writeString(current)
        out.writeString(code)
        out.writeString(createdAt)
        out.writeString(updatedAt)
    }
}
