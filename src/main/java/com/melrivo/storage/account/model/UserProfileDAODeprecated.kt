/*
 * Profile record that is written to and read from an Android Parcel by hand. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. The CREATOR companion lets the
 * framework rebuild instances from a Parcel.
 */
package com.melrivo.storage.account.model

import android.os.Parcel
import android.os.Parcelable

data class UserProfileDAODeprecated(
    val _id: String? = null,
    val phone: String? = null,
    val rating: Double? = null,
    val email: String? = null,
    val fullName: String? = null,
    val profilePicture: String? = null,
    val gender: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val refCode: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(phone)
        // Writes a 0/1 flag before rating because writeDouble cannot take a null; the constructor
        // reads this flag before it reads the rating.
        if (rating == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeDouble(rating!!)}
        parcel.writeString(email)
        parcel.writeString(fullName)
        parcel.writeString(profilePicture)
        parcel.writeString(gender)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(refCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, as Parcelable requires; newArray returns an array whose slots are all null.
     */
    companion object CREATOR : Parcelable.Creator<UserProfileDAODeprecated> {
        override fun createFromParcel(parcel: Parcel): UserProfileDAODeprecated {
            return UserProfileDAODeprecated(parcel)
        }

        override fun newArray(size: Int): Array<UserProfileDAODeprecated?> {
            return arrayOfNulls(size)
        }
    }
}
