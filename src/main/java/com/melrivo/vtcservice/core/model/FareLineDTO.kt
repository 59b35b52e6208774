/*
 * One fare line pairs a localized label with its amount; either may be null.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

class FareLineDTO(
    @SerializedName("label")
    val label: LocalizedString2?,
    @SerializedName("amount")
    val amount: Float?
)
