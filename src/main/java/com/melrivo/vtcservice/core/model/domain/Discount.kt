/*
 * Discount holds a percent and an amount as floats and makes them Parcelable, and DiscountCreator
 * reads them back through CREATOR.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Discount(
    val percent: Float,
    val amount: Float
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Both values are bare floats with no tag, so percent must stay first to match the read
        // order.
        parcel.writeFloat(percent)
        parcel.writeFloat(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = DiscountCreator()
    }
}

class DiscountCreator : Parcelable.Creator<Discount> {
    override fun createFromParcel(parcel: Parcel): Discount {
        return Discount(
            percent = parcel.readFloat(),
            amount = parcel.readFloat(),
        )
    }

    override fun newArray(size: Int): Array<Discount?> {
        return arrayOfNulls(size)
    }
}
