/*
 * Describes one bookable ride service, with its type variants and booking window, and carries it
 * through Android Parcels. The Parcel constructor reads fields in exactly the order that
 * writeToParcel writes them. Each list is written as its size followed by that many items. Nested
 * ServiceType and BookingRange objects are written inline through their own writeToParcel and are
 * read back through their CREATORs. The booking checks are derived from serviceTypes and
 * bookingRange.
 */
package com.melrivo.vtcservice.domain.model.estimation

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.core.model.domain.SubIcons
import java.io.File
import java.util.ArrayList

data class Service(
    val id: String,
    val title: LocalizedString,
    val subicons: List<SubIcons>,
    val serviceTypes: List<ServiceType>,
    val bookingRange: BookingRange,
    val shortDescription: LocalizedString,
    val mapIcon: File?,
    val serviceIcon: File?,
    val maxPlaces: Int,
    val familyId: String
) : Parcelable {

    /**
     * Subicon entries are read as nullable and the whole list is then cast, which is why the
     * unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readParcelable(Service::class.java.classLoader)!!,
        ArrayList<SubIcons?>().apply {
            repeat(source.readInt()) { add(source.readParcelable(Service::class.java.classLoader)) }
        } as List<SubIcons>,
        ArrayList<ServiceType>().apply {
            // Service types were written without class headers, so they are rebuilt directly
            // through ServiceType.CREATOR.
            repeat(source.readInt()) { add(ServiceType.CREATOR.createFromParcel(source)) }
        },
        BookingRange.CREATOR.createFromParcel(source),
        source.readParcelable(Service::class.java.classLoader)!!,
        source.readSerializable() as File?,
        source.readSerializable() as File?,
        source.readInt(),
        source.readString()!!
    )

    /**
     * An empty serviceTypes list gives false here and in isRealTimeOnly, so a service with no
     * types is neither booking-only nor real-time-only.
     */
    fun isBookingOnly(): Boolean = serviceTypes.isNotEmpty() && serviceTypes.all { it.serviceTypeVariants == BookingType.BookingOnly }
    fun isBookableAt(bookingTime: Long): Boolean = bookingRange.isInRange(bookingTime)
    fun isRealTimeOnly(): Boolean = serviceTypes.isNotEmpty() && serviceTypes.all { it.serviceTypeVariants == BookingType.RealTimeOnly }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeParcelable(title, flags)
        writeInt(subicons.size)
        subicons.forEach { writeParcelable(it, flags) }
        writeInt(serviceTypes.size)
        serviceTypes.forEach { it.writeToParcel(dest, flags) }
        bookingRange.writeToParcel(dest, flags)
        writeParcelable(shortDescription, flags)
        writeSerializable(mapIcon)
        writeSerializable(serviceIcon)
        writeInt(maxPlaces)
        writeString(familyId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
            override fun createFromParcel(source: Parcel): Service = Service(source)
            override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
        }
    }
}
