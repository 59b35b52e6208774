/*
 * Holds one reward record as Gson reads it from JSON, binding each key to a property through
 * @SerializedName. Every property is nullable, so a key missing from the payload leaves null
 * instead of failing, and callers must null-check each value.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * partner is Any?, so Gson fills it with whatever JSON shape arrives, such as a map, list, string
 * or number; amount and partnerDiscount are Int, so a fractional number such as 2.5 there makes
 * parsing throw.
 */
data class RewardDetails(
	@SerializedName("_id") val id: String?,
	@SerializedName("type") internal val _rewardType: NestedRewardType?,
	@SerializedName("name") val name: MLString?,
	@SerializedName("description") val description: FormattedLanguage?,
	@SerializedName("pictures") val pictures: List<String?>?,
	@SerializedName("min_order_value") val minOrderValue: String?,
	@SerializedName("line_ids") val lineIds: List<String?>?,
	@SerializedName("line_id") val line_id: String?,
	@SerializedName("line_template") val lineTemplate: LineTemplate?,
	@SerializedName("reverse_line_id") val reverseLineId: String?,
	@SerializedName("plans") val plans: List<String?>?,
	@SerializedName("created_by") val createdBy: List<String?>?,
	@SerializedName("updated_by") val updatedBy: List<String?>?,
	@SerializedName("deleted_by") val deletedBy: List<String?>?,
	@SerializedName("amount") val amount: Int?,
	@SerializedName("created_at") val createdAt: String?,
	@SerializedName("dropOff") val dropOff: Place?,
	@SerializedName("pickUp") val pickUp: Place?,
	@SerializedName("max_discount_value") val maxDiscountValue: String?,
	@SerializedName("delivery_address") val deliveryAddress: String?,
	@SerializedName("partner") val partner: Any?,
	@SerializedName("redeem") val redeem: Redeem?,
	@SerializedName("partner_discount") val partnerDiscount: Int?,
	@SerializedName("delivery_pickup_range") val deliveryPickupRange: DateRange?
)
