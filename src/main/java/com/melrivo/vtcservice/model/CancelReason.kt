/*
 * Gson model for a cancellation reason, where JSON "_id" maps to id and "desc" maps to a localized
 * description.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.LocalizedString

data class CancelReason(
        @SerializedName("_id")
        var id: String,
        @SerializedName("desc")
        var description:LocalizedString
)
