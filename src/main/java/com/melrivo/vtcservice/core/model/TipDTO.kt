/*
 * Describes a tip. The JSON key "value" fills the amount property, and "type" fills type.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class TipDTO(
    @SerializedName("value")
    val amount : Float?,
    @SerializedName("type")
    val type : String?
)
