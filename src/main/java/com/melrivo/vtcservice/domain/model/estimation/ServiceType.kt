/*
 * Holds one variant of a service, with its title, estimations and booking type. It converts the
 * variant to and from a Parcel in a fixed field order.
 */
package com.melrivo.vtcservice.domain.model.estimation

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.vtcservice.core.model.domain.Estimations
import com.melrivo.vtcservice.core.model.domain.LocalizedString

data class ServiceType(
    val id: String,
    val title: LocalizedString,
    val estimations: Estimations,
    val serviceTypeVariants: BookingType
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readParcelable(ServiceType::class.java.classLoader)!!,
        source.readParcelable(ServiceType::class.java.classLoader)!!,
        BookingType.valueOf(source.readString()!!)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeParcelable(title, flags)
        writeParcelable(estimations, flags)
        // Written last to match the final read in the constructor.
        writeString(serviceTypeVariants.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceType> = object : Parcelable.Creator<ServiceType> {
            override fun createFromParcel(source: Parcel): ServiceType = ServiceType(source)
            override fun newArray(size: Int): Array<ServiceType?> = arrayOfNulls(size)
        }
    }
}
