/*
 * Packs a rider review (comment, integer rating, predefined comments string) into a Parcel and
 * restores it through CREATOR; the constructor must read fields in the same order writeToParcel
 * writes them: string, int, string.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RiderReview(
    val comment: String,
    val rating: Int,
    val predefinedComments: String
): Parcelable {
    /**
     * If either string in the parcel is null, the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeInt(rating)
        parcel.writeString(predefinedComments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<RiderReview> {

        override fun createFromParcel(parcel: Parcel): RiderReview {
            return RiderReview(parcel)
        }

        override fun newArray(size: Int): Array<RiderReview?> {
            return arrayOfNulls(size)
        }
    }


}
