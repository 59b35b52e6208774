/*
 * Gson model of a saved address; SerializedName keeps the JSON keys fixed even if Kotlin
 * properties are renamed.
 */
package com.melrivo.account.address.model

import com.google.gson.annotations.SerializedName

/**
 * Only formattedAddress can change after parsing; building is text while floor and door parse as
 * integers.
 */
data class Address(
    @SerializedName("location")
    val location: LocationAddress,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("formatted_address")
    var formattedAddress: String = "",

    @SerializedName("building")
    val buildingNumber: String? = null,

    @SerializedName("floor")
    val floorNumber: Int? = null,

    @SerializedName("door")
    val doorNumber: Int? = null,

    @SerializedName("created_at")
    val created_at: String? = null,

    @SerializedName("updated_at")
    val updated_at: String? = null,

    @SerializedName("type")
    val type: String? = null
)
