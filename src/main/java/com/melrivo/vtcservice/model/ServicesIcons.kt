/*
 * Gson model of a service icon, mapping the _id key to id.
 */
package com.melrivo.vtcservice.model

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
