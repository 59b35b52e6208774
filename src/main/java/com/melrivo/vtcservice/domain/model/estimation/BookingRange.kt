/*
 * Holds a booking window as two numeric strings and checks whether a booking time falls inside it.
 * The Parcel constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.melrivo.vtcservice.domain.model.estimation

import android.os.Parcel
import android.os.Parcelable

data class BookingRange(
    val minimum: String,
    val maximum: String
) : Parcelable {

    fun isInRange(bookingTime: Long): Boolean {
        val max = maximum.toLong()
        // Both bounds are exclusive. With minimum "100" and maximum "200", times 101 through 199
        // pass. A non-numeric string makes toLong throw NumberFormatException.
        val min = minimum.toLong() + 1
        return min <= bookingTime && bookingTime < max
    }

    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(minimum)
        writeString(maximum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingRange> = object : Parcelable.Creator<BookingRange> {
            override fun createFromParcel(source: Parcel): BookingRange = BookingRange(source)
            override fun newArray(size: Int): Array<BookingRange?> = arrayOfNulls(size)
        }
    }
}
