/*
 * Holds nullable full, first and last name strings, plus a phone string whose JSON key is its
 * property name.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class RiderProfileDTO(
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    val phone: String?
)
