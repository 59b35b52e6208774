/*
 * Gson-mapped fare estimate for a ride: original, current, boosted, base and discounted costs,
 * coupon and automatic discounts, tax lines, currency, tip and boost, all nullable.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys (discount, autoDiscount, currency_label), and
 * the keys mix snake_case and camelCase, so each SerializedName must stay as it is through a
 * rename. Only estimatedCost, baseCost and discountedCost default to 0f when a Kotlin caller omits
 * them.
 */
data class Estimations2(
    @SerializedName("original_estimated_cost")
    val originalEstimatedCost: Float?,
    @SerializedName("estimated_cost")
    val estimatedCost: Float? = 0f,
    @SerializedName("estimated_cost_with_boost")
    val estimatedCostWithBoost: Float?,
    @SerializedName("base_cost")
    val baseCost: Float? = 0f,
    @SerializedName("discounted_cost")
    val discountedCost: Float? = 0f,
    @SerializedName("discount")
    val couponDiscount: Discount2?,
    @SerializedName("autoDiscount")
    val autoReductionDiscount: Discount2?,
    @SerializedName("coupon")
    val coupon: CouponDTO?,
    @SerializedName("taxes")
    val taxes: List<FareLineDTO>?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("currency_label")
    val currencyLocalized: LocalizedString2?,
    @SerializedName("showAppliedReduction")
    val showAppliedReduction: Boolean?,
    @SerializedName("tip")
    val tip: TipDTO?,
    @SerializedName("boost")
    val boost: BoostDTO?
) {
    /**
     * Prints under the DTO label, and nested values use their own toString.
     */
    override fun toString(): String =
        "EstimationsDTO(originalEstimatedCost=$originalEstimatedCost, estimatedCost=$estimatedCost" +
            ", estimatedCostWithBoost=$estimatedCostWithBoost, baseCost=$baseCost, discountedCost=" +
            "$discountedCost, couponDiscount=$couponDiscount, autoReductionDiscount=" +
            "$autoReductionDiscount, coupon=$coupon, taxes=$taxes, currency=$currency" +
            ", currencyLocalized=$currencyLocalized, showAppliedReduction=$showAppliedReduction" +
            ", tip=$tip, boost=$boost)"
}
