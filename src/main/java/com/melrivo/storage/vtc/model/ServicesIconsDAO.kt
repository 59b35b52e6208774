/*
 * Pairs a service's _id with its logo string, read from JSON through Gson.
 */
package com.melrivo.storage.vtc.model

import com.google.gson.annotations.SerializedName

data class ServicesIconsDAO(
    @SerializedName("_id") val id: String,
    @SerializedName("logo") val logo: String,
)
