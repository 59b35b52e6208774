package com.melrivo.account.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The legacy screens' profile, as the profile endpoint sends it and as it is cached. */
@Parcelize
data class UserProfileData(
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("firstname")
    val firstName: String? = null,
    @SerializedName("lastname")
    val lastName: String? = null,
    @SerializedName("full_name")
    val full_name: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("rating")
    val rating: Double? = null,
) : Parcelable
