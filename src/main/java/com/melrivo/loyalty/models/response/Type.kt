/*
 * Gson model for a named type entry; all four fields are nullable strings, null when absent.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class Type(
    @SerializedName("_id") val id: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("display_name") val displayName: String?
)
