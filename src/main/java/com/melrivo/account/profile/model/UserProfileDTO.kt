package com.melrivo.account.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The profile as the profile endpoint sends and receives it; the JSON keys are those of auth's
 * UserProfileDTO, plus referralCode and createdAt that this part's UserProfile carries.
 */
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
    @SerializedName("referralCode")
    val referralCode: String? = null,
    @SerializedName("scopes")
    val scopes: List<ScopeDTO>? = null,
    @SerializedName("phone_prefix")
    val phonePrefix: String? = null,
    @SerializedName("country")
    val countryCode: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
)
