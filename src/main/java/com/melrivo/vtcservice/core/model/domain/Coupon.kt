/*
 * Coupon holds two flags and an error key and makes them Parcelable, with CouponCreator reading
 * the fields back in the order writeToParcel wrote them.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Coupon(
    var isValid: Boolean,
    var isUsed: Boolean,
    var errorKey: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Each flag is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isValid) 1 else 0)
        parcel.writeInt(if (isUsed) 1 else 0)
        parcel.writeString(errorKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = CouponCreator()
    }
}

class CouponCreator : Parcelable.Creator<Coupon> {
    override fun createFromParcel(parcel: Parcel): Coupon {
        return Coupon(
            isValid = parcel.readInt() != 0,
            isUsed = parcel.readInt() != 0,
            errorKey = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<Coupon?> {
        return arrayOfNulls(size)
    }
}
