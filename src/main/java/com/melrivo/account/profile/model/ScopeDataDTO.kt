/*
 * Gson-mapped scope payload reading the user ID from the JSON key user_id.
 */
package com.melrivo.account.profile.model

import com.google.gson.annotations.SerializedName

data class ScopeDataDTO(
    @SerializedName("user_id")
    val userID: String?
)
