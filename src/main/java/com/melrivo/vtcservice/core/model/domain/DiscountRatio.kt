/*
 * DiscountRatio holds a percent and an amount as floats and makes them Parcelable with its own
 * creator, using the same two-float layout as Discount.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class DiscountRatio(
    val percent: Float,
    val amount: Float
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Percent is written before amount, and DiscountRatioCreator reads them in that order, so
        // swapping either side swaps the values without any error.
        parcel.writeFloat(percent)
        parcel.writeFloat(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountRatio> = DiscountRatioCreator()
    }
}

class DiscountRatioCreator : Parcelable.Creator<DiscountRatio> {
    override fun createFromParcel(parcel: Parcel): DiscountRatio {
        return DiscountRatio(
            percent = parcel.readFloat(),
            amount = parcel.readFloat(),
        )
    }

    override fun newArray(size: Int): Array<DiscountRatio?> {
        return arrayOfNulls(size)
    }
}
