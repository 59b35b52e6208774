/*
 * Holds a trip estimate decoded from JSON by Gson: coupon, eta, distance, route polyline,
 * addresses, country, offered service families, chosen service, sub-trips and a localized currency
 * label. It also implements Parcelable so Android can pass it between components. writeToParcel
 * and the private Parcel constructor must handle the fields in exactly the same order. The
 * nullable coupon and subTrip are each preceded by an int flag, and each list by its size.
 */
package com.melrivo.vtcservice.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.LocalizedString
import com.melrivo.vtcservice.core.model.domain.Coupon

data class TripEstimation(
    @SerializedName("coupon")
    @Expose
    var coupon: Coupon? = null,
    @SerializedName("eta")
    @Expose
    var eta: Long = 0L,
    @SerializedName("distance")
    @Expose
    var distance: Float = 0f,
    @SerializedName("polyline")
    @Expose
    var polyline: String,
    @SerializedName("pickup_address")
    @Expose
    var pickupAddress: String,
    @SerializedName("destination_address")
    @Expose
    var destinationAddress: String,
    @SerializedName("country")
    @Expose
    var country: String,
    @SerializedName("ServicesDetailed")
    @Expose
    var servicesFamily: List<ServicesFamily>,
    @SerializedName("service_family")
    @Expose
    var serviceFamily: String,
    @SerializedName("service")
    @Expose
    var service: String,
    @SerializedName("servicetype")
    @Expose
    var serviceType: String,
    @SerializedName("subTrip")
    @Expose
    val subTrip: List<SubTrip>?,
    @SerializedName("currency_label")
    @Expose
    val currencyLabel: LocalizedString
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripEstimation> = Creator()
    }

    class Creator : Parcelable.Creator<TripEstimation> {
        override fun createFromParcel(parcel: Parcel) = TripEstimation(parcel)
        override fun newArray(size: Int): Array<TripEstimation?> = arrayOfNulls(size)
    }

    /**
     * Reads values in the same order writeToParcel writes them, so any mismatch would shift every
     * later read. Each !! throws if the parcel held null at that position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A flag of 0 means writeToParcel saw a null coupon. Otherwise the coupon's own parcel
            // data follows.
            if (it == 0) {
                null
            } else {
                Coupon.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<ServicesFamily>().apply {
            // The count written first decides how many entries to read. For example, 2 reads two
            // ServicesFamily items, and 0 leaves the list empty.
            repeat(parcel.readInt()) {
                // Entries were written with writeParcelable, which records their class, so they
                // are read back with readParcelable using this class's loader.
                add(parcel.readParcelable(TripEstimation::class.java.classLoader)!!)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            val newSubTrip = mutableListOf<SubTrip>()
            repeat(parcel.readInt()) {
                // Sub-trips are written without a class name, so SubTrip.CREATOR reads them
                // directly.
                newSubTrip.add(SubTrip.CREATOR.createFromParcel(parcel))
            }
            newSubTrip
        } else {
            null
        }, parcel.readParcelable(TripEstimation::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        coupon.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeLong(eta)
        parcel.writeFloat(distance)
        parcel.writeString(polyline)
        parcel.writeString(pickupAddress)
        parcel.writeString(destinationAddress)
        parcel.writeString(country)
        // The size is written first so the reader knows how many parcelables follow.
        parcel.writeInt(servicesFamily.size)
        servicesFamily.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(serviceFamily)
        parcel.writeString(service)
        parcel.writeString(serviceType)
        subTrip.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { subTrip ->
                    subTrip.writeToParcel(parcel, flags)
                }
            }
        }
        // currencyLabel is written last, matching the final readParcelable in the Parcel
        // constructor.
        parcel.writeParcelable(currencyLabel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
