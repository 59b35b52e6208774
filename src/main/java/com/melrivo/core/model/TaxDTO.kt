package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

/**
 * One tax line of a price as the API sends it.
 */
data class TaxDTO(
    @SerializedName("label") val label: LocalizedStringDTO?,
    @SerializedName("amount") val amount: Float?
)
