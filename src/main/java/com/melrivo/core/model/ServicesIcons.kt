/*
 * Service id and logo from JSON. @Expose keeps both fields when Gson excludes fields lacking that
 * annotation.
 */
package com.melrivo.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServicesIcons(
    @SerializedName("_id")
    @Expose
    val id: String,
    @SerializedName("logo")
    @Expose
    val logo: String
)
