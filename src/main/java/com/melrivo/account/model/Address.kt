/*
 * Gson model of one saved address, with its location and timestamps.
 */
package com.melrivo.account.model

import com.google.gson.annotations.SerializedName
import com.melrivo.account.address.model.LocationAddress

/**
 * Timestamps stay raw strings, and Gson can leave a missing key null even though the types are
 * non-null.
 */
data class Address(
    @SerializedName("location")
    val location: LocationAddress,
    @SerializedName("code")
    val code: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("formatted_address")
    val formatted_address: String,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("updated_at")
    val updated_at: String
)
