/*
 * Nullable form of the cost estimate as parsed from JSON, with discount, coupon and taxes kept as
 * their own DTO types.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class EstimationsDTO(
    @SerializedName("original_estimated_cost")
    val originalEstimatedCost: Float?,
    @SerializedName("estimated_cost")
    val estimatedCost: Float? = 0f,
    @SerializedName("base_cost")
    val baseCost: Float? = 0f,
    @SerializedName("discounted_cost")
    val discountedCost: Float? = 0f,
    @SerializedName("discount")
    val discount: DiscountDTO?,
    @SerializedName("coupon")
    val coupon: CouponDTO?,
    @SerializedName("taxes")
    val taxes: List<TaxDTO>?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("showAppliedReduction")
    val showAppliedReduction: Boolean?
)
