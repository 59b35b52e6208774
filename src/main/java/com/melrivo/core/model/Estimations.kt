/*
 * Holds a parsed cost estimate whose amounts and currency are non-null, with optional discount,
 * coupon, taxes and reduction flag. Its two formatters turn a cost into display text.
 */
package com.melrivo.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melrivo.core.util.ifCanBeRounded

data class Estimations(
    @SerializedName("original_estimated_cost")
    val originalEstimatedCost: Float,
    @SerializedName("estimated_cost")
    val estimatedCost: Float,
    @SerializedName("base_cost")
    val baseCost: Float,
    @SerializedName("discounted_cost")
    val discountedCost: Float,
    @SerializedName("discount")
    val discount: Discount?,
    @SerializedName("coupon")
    val coupon: Coupon?,
    @SerializedName("taxes")
    @Expose
    val taxes: List<Tax>?,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("showAppliedReduction")
    val showAppliedReduction: Boolean?
) {
    /**
     * Passes the amount through ifCanBeRounded and appends the currency after a single space.
     */
    fun getEstimatedCostWithCurrency() = "${estimatedCost.ifCanBeRounded()} ${currency}"
    /**
     * Formats the base cost the same way as the estimated cost above.
     */
    fun getBaseCostWithCurrency() = "${baseCost.ifCanBeRounded()} ${currency}"
}
