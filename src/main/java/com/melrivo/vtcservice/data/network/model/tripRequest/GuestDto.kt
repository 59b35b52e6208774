/*
 * Guest passenger name and phone, with snake_case JSON keys for the names; phone keeps its
 * property name as its key.
 */
package com.melrivo.vtcservice.data.network.model.tripRequest

import com.google.gson.annotations.SerializedName

data class GuestDto(

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    val phone: String
) {
    override fun toString(): String =
        "Guest(firstName=$firstName, lastName=$lastName, phone=$phone)"
}
