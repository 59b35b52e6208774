/*
 * Gson maps JSON keys "_id" and "logo" onto these fields; Expose matters only under
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.melrivo.triphistory.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServicesIcons(
    @Expose
    @SerializedName("_id")
    val id: String,
    @Expose
    @SerializedName("logo")
    val logo: String
)
