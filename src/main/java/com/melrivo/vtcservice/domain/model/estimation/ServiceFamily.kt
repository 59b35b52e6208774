/*
 * Groups services under a family id, a display position and a localized title. It parcels the
 * family so that it travels together with every nested Service.
 */
package com.melrivo.vtcservice.domain.model.estimation

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import java.util.ArrayList

data class ServiceFamily(
    val id: String,
    val position: Int,
    val title: LocalizedString,
    val services: List<Service>
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt(),
        source.readParcelable(ServiceFamily::class.java.classLoader)!!,
        ArrayList<Service>().apply { repeat(source.readInt()) { add(Service.CREATOR.createFromParcel(source)) } }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(position)
        writeParcelable(title, flags)
        writeInt(services.size)
        // Services are written inline without class names, which matches the CREATOR-based read in
        // the Parcel constructor.
        services.forEach { it.writeToParcel(dest, flags) }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceFamily> = object : Parcelable.Creator<ServiceFamily> {
            override fun createFromParcel(source: Parcel): ServiceFamily = ServiceFamily(source)
            override fun newArray(size: Int): Array<ServiceFamily?> = arrayOfNulls(size)
        }
    }
}
