/*
 * Gson model of one saved address, with the server's _id mapped to id. Every field has a Kotlin
 * default, so a no-argument instance has empty strings, default Building and UserLocation, and
 * type Other.
 */
package com.melrivo.account.address.model.superapp

import com.google.gson.annotations.SerializedName

data class UserAddress(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("building")
    var building: Building = Building(),
    @SerializedName("country")
    var country: String = "",
    @SerializedName("details")
    var details: String = "",
    @SerializedName("formattedAddress")
    var formattedAddress: String = "",
    @SerializedName("location")
    var userLocation: UserLocation = UserLocation(),
    @SerializedName("type")
    var type: AddressType = AddressType.Other
)
