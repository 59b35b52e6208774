/*
 * Carries an optional door, floor and building name. Gson can read it from JSON, and it can move
 * between Android components as a Parcelable.
 */
package com.melrivo.account.address.model.superapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All three properties default to null, so Kotlin generates a no-arg constructor and Gson leaves
 * absent keys null.
 */
data class Building(
    @SerializedName("door") var door: String? = null, // Numéro de la porte
    @SerializedName("floor") var floor: String? = null, // Étage du bâtiment
    @SerializedName("name") var name: String? = null // Nom du bâtiment
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Building> {
        /**
         * Reads door, floor and name in the order writeToParcel writes them. Changing one order
         * without the other shifts every value.
         */
        override fun createFromParcel(parcel: Parcel): Building {
            return Building(
                parcel.readString(), // door
                parcel.readString(), // floor
                parcel.readString()  // name
            )
        }

        override fun newArray(size: Int): Array<Building?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null strings round-trip, since writeString accepts null and readString returns it.
     * AddNewAddressRequest writes its own presence flag before calling this.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(door)  // door
        out.writeString(floor) // floor
        out.writeString(name)  // name
    }
}
