/*
 * Holds a contact's name parts, phone number and initial letters, and implements Parcelable by
 * hand as four strings.
 */
package com.melrivo.vtcservice.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Contact(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val initialLetters: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            // Each !! throws if the parcel holds a null string at that position.
            return Contact(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order. Adding or reordering a field means changing both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(phoneNumber)
        out.writeString(initialLetters)

    }
}
