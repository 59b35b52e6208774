/*
 * Mutable, Parcelable request body for saving an address, so fields can be set one at a time and
 * the object passed through a Bundle.
 */
package com.melrivo.account.address.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * code has no SerializedName, so Gson uses the property name; type defaults to "other" and
 * isPredefinedAddress to false.
 */
@Parcelize
data class SaveAddressRequest(
    var code: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("location")
    var location: Location? = null,

    @SerializedName("formatted_address")
    var formattedAddress: String? = null,

    @SerializedName("is_predefined_address")
    var isPredefinedAddress: Boolean = false,

    @SerializedName("building")
    var buildingNumber: String? = null,

    @SerializedName("floor")
    var floorNumber: Int? = null,

    @SerializedName("door")
    var doorNumber: Int? = null,

    @SerializedName("type")
    var type: String? = "other"

) : Parcelable
