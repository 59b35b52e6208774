package com.melrivo.darkstore.repositories.communModels

/**
 * There are no SerializedName annotations, so the JSON keys must be exactly "type" and "value".
 */
internal data class DiscountItem(
    val type: String,
    val value: Double
)
