/*
 * Gson model of a user profile. Every field is nullable and defaults to null, so any key missing
 * from the JSON leaves its property null. The JSON keys come from @SerializedName and do not
 * always match the property names: "user" fills userID and "country" fills countryCode.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

data class UserProfileDTO(
    @SerializedName("user")
    val userID: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("firstname")
    val firstName: String? = null,
    @SerializedName("lastname")
    val lastName: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("rating")
    val rating: Double? = null,
    @SerializedName("scopes")
    val scopes: List<ScopeDTO>? = null,
    @SerializedName("phone_prefix")
    val phonePrefix: String? = null,
    @SerializedName("country")
    val countryCode: String? = null,
)
