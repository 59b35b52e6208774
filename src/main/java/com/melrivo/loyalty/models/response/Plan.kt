package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * Loyalty plan
 */
data class Plan(
    @SerializedName("_id") val id: String?,
    @SerializedName("colorPrimary") val colorPrimary: String?,
    @SerializedName("colorSecondary") val colorSecondary: String?,
    @SerializedName("melrivo_discount") val melrivoDiscount: List<Discount>?,
    @SerializedName("description") val description: FormattedLanguage?,
    @SerializedName("image") val image: String?,
    @SerializedName("multiplier") val multiplier: Float?,
    @SerializedName("rewards") val rewards: List<Reward>?,
    @SerializedName("name") val name: MLString?,
    @SerializedName("title") val title: MLString?,
    @SerializedName("min_order") val minOrder: Int?,
    @SerializedName("max_reduced_value") val maxReducedValue: Int?,
    @SerializedName("flat_value") val flatValue: Int?,
    @SerializedName("country") val country: String?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("updated_by") val updatedBy: String?,
    @SerializedName("max_discount") val maxDiscount: Int?,
    @SerializedName("rule_points") val rulePoints: String?,
    @SerializedName("animation") val animation: String?,
    @SerializedName("deleted_at") val deleted_at: String?,
    @SerializedName("redeemed_by") val redeemedBy: List<Redeem>?,
    @SerializedName("locked") val locked: Boolean?,
    @SerializedName("current") val current: Boolean?,
    @SerializedName("progress_box") val progressBox: ProgressBox?
)
