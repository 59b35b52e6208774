/*
 * Trips holds one trip record and implements Parcelable by hand so it can be passed between
 * Android components. writeToParcel flattens every field in a fixed order.
 * TripCreator.createFromParcel reads the fields back in that same order to rebuild the object.
 * Most nullable nested objects are preceded by an int presence flag, so the reader knows whether
 * to call that type's CREATOR. The parcel is the only state the two sides share, so any added,
 * removed or reordered field must change in both methods at the same position.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.vtcservice.core.model.CustomerType

/**
 * Every String field is non-null, so writeString never writes a null for them, and the reader can
 * unwrap each readString with !!.
 */
data class Trips(
    val id:String,
    val details:Details?,
    val subTripData:SubTripData?,
    val pickup:TripHistoryAddress?,
    val destination:TripHistoryAddress?,
    val driverArrivalInfo:DriverArrivalInfo?,
    val riderCancelReason:RiderCancelReason?,
    val epay:Epay?,
    val country:String,
    val isBooked:Boolean,
    val service:String,
    val serviceType: String,
    val subscriber:Boolean,
    val status:String,
    val baseCost:Float,
    val currency: String,
    val isUsedCoupon:Boolean,
    val polyline:String,
    val category: CustomerType,
    val rider:String,
    val bookedFor:String,
    val estimatedEta:Float,
    val estimatedCost:Float,
    val originalCost:Float,
    val estimatedDistance:Float,
    val discount:Float,
    val discountRatio: DiscountRatio?,
    val confirmedDate:String,
    val coupon:String,
    val requestedAt:String,
    val createdAt:String,
    val updatedAt:String,
    val tripUid:String,
    val driver:String,
    val driverProfile:TripHistoryDriverProfile?,
    val startedAt:String,
    val riderReview:RiderReview?,
    val tip: Tip,
    val boost: Float,
    val estimatedCostWithTip: Float,
    val estimatedCostWithBoost: Float,
    val currencyLabel: LocalizedString?,
    val sendEmailInvoice: Boolean,
): Parcelable {



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trips> = TripCreator()
    }

    /**
     * Fields are written in the same order they are declared. createFromParcel depends on this
     * exact sequence because a parcel carries no field names, only positions.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            // Presence flag pattern: a null details writes just 0, so the next value in the parcel
            // is the subTripData flag. A non-null details writes 1 followed by the Details
            // contents.
            if (details == null) {
                writeInt(0)
            } else {
                writeInt(1)
                details.writeToParcel(this, flags)
            }
            if (subTripData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                subTripData.writeToParcel(this, flags)
            }
            if (pickup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pickup.writeToParcel(this, flags)
            }
            if (destination == null) {
                writeInt(0)
            } else {
                writeInt(1)
                destination.writeToParcel(this, flags)
            }
            if (driverArrivalInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                driverArrivalInfo.writeToParcel(this, flags)
            }
            if (riderCancelReason == null) {
                writeInt(0)
            } else {
                writeInt(1)
                riderCancelReason.writeToParcel(this, flags)
            }
            if (epay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                epay.writeToParcel(this, flags)
            }
            writeString(country)
            // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any
            // non-zero int as true.
            writeInt(if (isBooked) 1 else 0)
            writeString(service)
            writeString(serviceType)
            writeInt(if (subscriber) 1 else 0)
            writeString(status)
            writeFloat(baseCost)
            writeString(currency)
            writeInt(if (isUsedCoupon) 1 else 0)
            writeString(polyline)
            // The enum is stored by its constant name and rebuilt with CustomerType.valueOf. If a
            // constant is renamed, a parcel written under the old name makes valueOf throw
            // IllegalArgumentException.
            writeString(category.name)
            writeString(rider)
            writeString(bookedFor)
            writeFloat(estimatedEta)
            writeFloat(estimatedCost)
            writeFloat(originalCost)
            writeFloat(estimatedDistance)
            writeFloat(discount)
            if (discountRatio == null) {
                writeInt(0)
            } else {
                writeInt(1)
                discountRatio.writeToParcel(this, flags)
            }
            writeString(confirmedDate)
            writeString(coupon)
            writeString(requestedAt)
            writeString(createdAt)
            writeString(updatedAt)
            writeString(tripUid)
            writeString(driver)
            if (driverProfile == null) {
                writeInt(0)
            } else {
                writeInt(1)
                driverProfile.writeToParcel(this, flags)
            }
            writeString(startedAt)
            if (riderReview == null) {
                writeInt(0)
            } else {
                writeInt(1)
                riderReview.writeToParcel(this, flags)
            }
            // tip is non-null, so it is written with no presence flag. The reader likewise calls
            // Tip.CREATOR directly, with no int read first.
            tip.writeToParcel(this, flags)
            writeFloat(boost)
            writeFloat(estimatedCostWithTip)
            writeFloat(estimatedCostWithBoost)
            // The reader checks this flag with != 0 rather than == 0. Since the writer only ever
            // emits 0 or 1, both checks give the same result.
            if (currencyLabel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currencyLabel.writeToParcel(this, flags)
            }
            // sendEmailInvoice is the last value in the parcel. A new field appended after it must
            // also be read after sendEmailInvoice in createFromParcel.
            writeInt(if (sendEmailInvoice) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor or any other special object that
     * Parcelable would need flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    class TripCreator : Parcelable.Creator<Trips> {
        /**
         * Kotlin evaluates named arguments in the order they appear in the source, so the listing
         * order here is the read order. It must match writeToParcel one to one. For example, a
         * parcel whose first flag after id is 0 yields details = null, and the next readInt is
         * taken as the subTripData flag.
         */
        override fun createFromParcel(parcel: Parcel): Trips {
            // Each nullable nested object reads its int flag first and calls that type's CREATOR
            // only when the flag is non-zero. Skipping a flag read would shift every later field
            // by one slot.
            return Trips(
                id = parcel.readString()!!,
                details = if (parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(
                    parcel
                ),
                subTripData = if (parcel.readInt() == 0) null else SubTripData.CREATOR.createFromParcel(
                    parcel
                ),
                pickup = if (parcel.readInt() == 0) null else TripHistoryAddress.CREATOR.createFromParcel(
                    parcel
                ),
                destination = if (parcel.readInt() == 0) null else TripHistoryAddress.CREATOR.createFromParcel(
                    parcel
                ),
                driverArrivalInfo = if (parcel.readInt() == 0) null else DriverArrivalInfo.CREATOR.createFromParcel(
                    parcel
                ),
                riderCancelReason = if (parcel.readInt() == 0) null else RiderCancelReason.CREATOR.createFromParcel(
                    parcel
                ),
                epay = if (parcel.readInt() == 0) null else Epay.CREATOR.createFromParcel(parcel),
                country = parcel.readString()!!,
                isBooked = parcel.readInt() != 0,
                service = parcel.readString()!!,
                serviceType = parcel.readString()!!,
                subscriber = parcel.readInt() != 0,
                status = parcel.readString()!!,
                baseCost = parcel.readFloat(),
                currency = parcel.readString()!!,
                isUsedCoupon = parcel.readInt() != 0,
                polyline = parcel.readString()!!,
                category = CustomerType.valueOf(parcel.readString()!!),
                rider = parcel.readString()!!,
                bookedFor = parcel.readString()!!,
                estimatedEta = parcel.readFloat(),
                estimatedCost = parcel.readFloat(),
                originalCost = parcel.readFloat(),
                estimatedDistance = parcel.readFloat(),
                discount = parcel.readFloat(),
                discountRatio = if (parcel.readInt() == 0) null else DiscountRatio.CREATOR.createFromParcel(
                    parcel
                ),
                confirmedDate = parcel.readString()!!,
                coupon = parcel.readString()!!,
                requestedAt = parcel.readString()!!,
                createdAt = parcel.readString()!!,
                updatedAt = parcel.readString()!!,
                tripUid = parcel.readString()!!,
                driver = parcel.readString()!!,
                driverProfile = if (parcel.readInt() == 0) null else TripHistoryDriverProfile.CREATOR.createFromParcel(
                    parcel
                ),
                startedAt = parcel.readString()!!,
                riderReview = if (parcel.readInt() == 0) null else RiderReview.CREATOR.createFromParcel(
                    parcel
                ),
                tip = Tip.CREATOR.createFromParcel(parcel),
                boost = parcel.readFloat(),
                estimatedCostWithTip = parcel.readFloat(),
                estimatedCostWithBoost = parcel.readFloat(),
                currencyLabel = if (parcel.readInt() != 0) LocalizedString.CREATOR.createFromParcel(
                    parcel
                ) else null,
                sendEmailInvoice = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array filled with nulls for the framework to populate. A size of zero gives
         * an empty array.
         */
        override fun newArray(size: Int): Array<Trips?> {
            return arrayOfNulls(size)
        }

    }
}
