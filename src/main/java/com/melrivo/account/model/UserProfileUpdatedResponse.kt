package com.melrivo.account.model

import com.google.gson.annotations.SerializedName

/** The profile endpoint's answer to an update. */
data class UserProfileUpdatedResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: UserProfileData? = null
)
