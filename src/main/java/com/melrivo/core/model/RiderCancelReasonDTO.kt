/*
 * One cancel reason from JSON, which is null when the reason key is absent.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class RiderCancelReasonDTO(
    @SerializedName("reason")
    val reason: String?
)
