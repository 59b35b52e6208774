package com.melrivo.account.address.model.superapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * id has no SerializedName, so Gson uses the field name "id". A request built without a type is
 * sent as "other".
 */
data class AddNewAddressRequest(
    val id: String = "", // ID de l'adresse
    @SerializedName("name") var name: String? = "", // Nom de l'adresse
    @SerializedName("building") var building: Building? = null, // Bâtiment de l'adresse (optionnel)
    @SerializedName("country") var country: String = "", // Pays
    @SerializedName("details") var details: String? = null, // Détails de l'adresse (optionnel)
    @SerializedName("formattedAddress") var formattedAddress: String = "", // Adresse formatée
    @SerializedName("location") var userLocation: UserLocation = UserLocation(), // Localisation géographique
    @SerializedName("type") var type: String = "other", // Type d'adresse
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly. The !! fields are non-null in the class, so
     * a null read means the parcel is out of step.
     */
    companion object CREATOR : Parcelable.Creator<AddNewAddressRequest> {
        override fun createFromParcel(parcel: Parcel): AddNewAddressRequest {
            return AddNewAddressRequest(
                parcel.readString()!!, // id
                parcel.readString(), // name
                if (parcel.readInt() == 0) null else Building.CREATOR.createFromParcel(parcel), // building
                parcel.readString()!!, // country
                parcel.readString(), // details
                parcel.readString()!!, // formattedAddress
                UserLocation.CREATOR.createFromParcel(parcel), // location
                parcel.readString()!! // type
            )
        }

        override fun newArray(size: Int): Array<AddNewAddressRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id) // id
        out.writeString(name) // name
        // The 0/1 marker tells createFromParcel whether Building's three strings follow. Without
        // it, reads would shift onto country.
        out.writeInt(if (building == null) 0 else 1) // building check for null
        building?.writeToParcel(out, flags) // write building if not null
        out.writeString(country) // country
        out.writeString(details) // details
        out.writeString(formattedAddress) // formattedAddress
        // Location is written inline with no null marker because userLocation is never null. The
        // reader always consumes two doubles here.
        userLocation.writeToParcel(out, flags) // location
        out.writeString(type) // type
    }
}
