/*
 * Holds a promo discount from the store response. Every field is nullable and defaults to null, so
 * keys missing from the JSON stay null.
 */
package com.melrivo.darkstore.repositories.homeRepository.model

import com.google.gson.annotations.SerializedName

data class DiscountRepositoryDTO(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName(value = "max_off")
    val maxOff: Double? = null,
    @SerializedName(value = "code")
    val code: String? = null,
    @SerializedName(value = "discount_type")
    val discountType: String? = null,
    @SerializedName(value = "expiry_date")
    val expiryDate: String? = null,
    @SerializedName(value = "amount_percentage")
    val value: Double? = null,
    @SerializedName(value = "target_amount")
    val targetAmount: Double? = null,
)
