/*
 * Car holds five strings and makes them Parcelable: writeToParcel flattens them in a fixed order,
 * and CarCreator, reached through the CREATOR field, reads them back in that order.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Car(
    val model: String,
    val marque: String,
    val immat: String,
    val color: String,
    val year: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The order here must match createFromParcel exactly, because a Parcel stores values
        // without names.
        parcel.run {
            writeString(model)
            writeString(marque)
            writeString(immat)
            writeString(color)
            writeString(year)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Car> = CarCreator()
    }
}

class CarCreator : Parcelable.Creator<Car> {
    override fun createFromParcel(source: Parcel): Car {
        // Each !! makes a null string in the parcel throw instead of building a Car.
        return Car(
            model = source.readString()!!,
            marque = source.readString()!!,
            immat = source.readString()!!,
            color = source.readString()!!,
            year = source.readString()!!,
        )
    }

    override fun newArray(size: Int): Array<Car?> {
        return arrayOfNulls(size)
    }
}
