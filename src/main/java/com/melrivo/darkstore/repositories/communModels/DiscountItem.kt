/*
 * Plain pair of a discount type string and its numeric value.
 */
package com.melrivo.darkstore.repositories.communModels

data class DiscountItem(
    val type: String,
    val value: Double
)
