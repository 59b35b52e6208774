/*
 * Holds one reward as read from a JSON response, with each field bound by Gson to the key in its
 * SerializedName annotation. Two computed properties turn the raw data into UI types: a typed
 * reward kind parsed from the type string, and pick-up details built from the redeem data.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName
import com.melrivo.loyalty.ui.logic_ext.RewardType
import com.melrivo.loyalty.ui.logic_ext.parseRewardType
import com.melrivo.loyalty.ui.models.PickUpInfo

/**
 * Every field is nullable because a key absent from the JSON leaves its field null.
 */
data class Reward(

    @SerializedName("_id")
    val id: String?,

    @SerializedName("type")
    val rewardType: String?,

    @SerializedName("name")
    val name: MLString?,

    @SerializedName("description")
    val description: FormattedLanguage?,

    @SerializedName("pictures")
    val pictures: List<String>?,

    @SerializedName("min_order_value")
    val minOrderValue: String?,

    @SerializedName(value = "line_ids")
    val lineIds: List<String>?,

    @SerializedName("line_id")
    val line_id: String?,

    @SerializedName("line_template")
    val lineTemplate: LineTemplate?,

    @SerializedName("reverse_line_id")
    val reverseLineId: String?,

    @SerializedName("plans")
    val plans: List<String>?,

    @SerializedName("created_by")
    val createdBy: List<String>?,

    @SerializedName("updated_by")
    val updatedBy: List<String>?,

    @SerializedName("deleted_by")
    val deletedBy: List<String>?,

    @SerializedName("amount")
    val amount: Int?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("remote_id")
    val remote_id: String?,

    @SerializedName("dropOff")
    val dropOff: Place?,

    @SerializedName("pickUp")
    val pickUp: Place?,

    @SerializedName("max_discount_value")
    val maxDiscountValue: String?,

    @SerializedName("delivery_address")
    val deliveryAddress: String?,

    @SerializedName("partner")
    val partner: Any?,

    @SerializedName("redeem")
    val redeem: Redeem?,

    @SerializedName("partner_discount")
    val  partnerDiscount: Int?


) {
    // Has no backing field, so it is parsed again on each read; a null type is passed on as an
    // empty string.
    val rewardType_2 : RewardType
    get() = parseRewardType(rewardType?:"")

    // Falls back to an empty pick-up info when it can't be built from the redeem data
    val pickUpInfo : PickUpInfo
    get() = try {
        // A null redeem goes to the constructor unchanged, and a new PickUpInfo is built on every
        // read.
        PickUpInfo(redeem)
    }catch (e : Exception){
        // With no caching, the stack trace prints again on every read that fails.
        e.printStackTrace()
        PickUpInfo("","","")
    }
}
