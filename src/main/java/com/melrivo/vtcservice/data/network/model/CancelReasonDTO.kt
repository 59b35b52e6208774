/*
 * Maps the "_id" and "desc" JSON keys to a non-null id and a LocalizedString2 description.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.LocalizedString2

data class CancelReasonDTO(
    @SerializedName("_id") val id: String,
    @SerializedName("desc") val description: LocalizedString2
)
