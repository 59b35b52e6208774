/*
 * Carries a user's profile fields, every one optional, and lets Android pass them through a
 * Parcel. writeToParcel writes the eleven fields in declaration order. ProfileCreator, exposed as
 * CREATOR, reads them back in that same order. The two sequences must therefore change together.
 */
package com.melrivo.dashboard.domain.model

import android.os.Parcel
import android.os.Parcelable

class UserProfile(
    val userID: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val gender: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val rating: Double? = null,
    val fullName: String? = null,
    val phonePrefix: String? = null,
    val countryCode: String? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android's Parcelable mechanism
         * looks up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = ProfileCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // The strings go out in constructor order, and createFromParcel reads them by position, so
        // reordering either side misaligns every later field.
        out.writeString(this.userID)
        out.writeString(this.phone)
        out.writeString(this.email)
        out.writeString(this.firstName)
        out.writeString(this.gender)
        out.writeString(this.lastName)
        out.writeString(this.birthday)
        // A leading int flag marks whether the nullable rating follows
        if (this.rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.rating)
        }
        out.writeString(this.fullName)
        out.writeString(this.phonePrefix)
        out.writeString(this.countryCode)
    }

    class ProfileCreator : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile = UserProfile(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                // A flag of 0 means no double follows, so rating stays null and the next read is
                // fullName.
                null
            } else {
                parcel.readDouble()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
