/*
 * Gson-mapped scope read from the JSON keys type and data; both may be null.
 */
package com.melrivo.account.profile.model

import com.google.gson.annotations.SerializedName

data class ScopeDTO(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: ScopeDataDTO?
)
