/*
 * Bundles cost figures, two discounts, a coupon, taxes, a currency, a tip and a boost, and copies
 * them through an Android Parcel. CREATOR.createFromParcel reads the fields in exactly the order
 * writeToParcel writes them, so adding or reordering a field means changing both. Each nullable
 * object is preceded by a 1/0 presence flag.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Estimations(
        val originalEstimatedCost: Float,
        val estimatedCostWithoutTip: Float,
        val estimatedCost: Float,
        val baseCost: Float,
        val discountedCost: Float,
        val couponDiscount: Discount?,
        val autoReductionDiscount: Discount?,
        val coupon: Coupon?,
        val taxes: List<Tax>?,
        val currency: LocalizedString,
        val showAppliedReduction: Boolean?,
        val tip: Tip,
        val boost:Float,
        val hidePrice: Boolean = false
) : Parcelable {

    /**
     * An estimatedCost equal to INVALID (-1) is not valid. Any other value, including FREE (0), is
     * valid.
     */
    fun isValid(): Boolean = estimatedCost != INVALID

    companion object CREATOR : Parcelable.Creator<Estimations> {
        override fun createFromParcel(parcel: Parcel): Estimations {
            return Estimations(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    if (parcel.readInt() != 0) Discount.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Discount.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Coupon.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) {
                        // Taxes are stored as a count followed by the items, without per-item markers
                        val size = parcel.readInt()
                        // Reads exactly size Tax entries back to back. An empty list was written
                        // as flag 1 and size 0, so it comes back as an empty list, not null.
                        ArrayList<Tax>(size).apply {
                            repeat(size) { add(Tax.CREATOR.createFromParcel(parcel)) }
                        }
                    } else null,
                    LocalizedString.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    Tip.CREATOR.createFromParcel(parcel),
                    parcel.readFloat(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Estimations?> = arrayOfNulls(size)

        /**
         * INVALID is the sentinel that isValid compares estimatedCost against. FREE is zero and is
         * not treated as invalid.
         */
        const val INVALID = -1f
        const val FREE = 0f
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(originalEstimatedCost)
        parcel.writeFloat(estimatedCostWithoutTip)
        parcel.writeFloat(estimatedCost)
        parcel.writeFloat(baseCost)
        parcel.writeFloat(discountedCost)
        if (couponDiscount != null) {
            parcel.writeInt(1)
            couponDiscount.writeToParcel(parcel!!, flags)
        } else {
            parcel.writeInt(0)
        }
        if (autoReductionDiscount != null) {
            parcel.writeInt(1)
            autoReductionDiscount.writeToParcel(parcel!!, flags)
        } else {
            parcel.writeInt(0)
        }
        if (coupon != null) {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel!!, flags)
        } else {
            parcel.writeInt(0)
        }
        // Taxes write a flag, then a count, then each item. A null list writes only flag 0.
        if (taxes != null) {
            parcel.writeInt(1)
            parcel.writeInt(taxes.size)
            for (tax in taxes) {
                tax.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        currency.writeToParcel(parcel!!, flags)
        // The nullable Boolean takes two ints: a presence flag, then 1 for true or 0 for false.
        // This lets null, true and false all survive the round trip.
        if (showAppliedReduction != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (showAppliedReduction == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        tip.writeToParcel(parcel!!, flags)
        parcel.writeFloat(boost)
        // hidePrice is non-null, so it is written last as a plain int with no presence flag.
        // createFromParcel reads it back as readInt() != 0.
        parcel.writeInt(if (hidePrice == true) 1 else 0)
    }
}
