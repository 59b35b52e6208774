/*
 * Converts RewardDetails into a Reward by a positional constructor call, dropping null elements
 * from each list. The argument order must match Reward's constructor exactly.
 */
package com.melrivo.loyalty.ui.logic_ext

import com.melrivo.loyalty.models.response.Reward
import com.melrivo.loyalty.models.response.RewardDetails

fun RewardDetails.toReward(): Reward {
    return Reward(
        this.id,
        this._rewardType?.name,
        this.name,
        this.description,
        this.pictures?.filterNotNull(),
        this.minOrderValue,
        this.lineIds?.filterNotNull(),
        this.line_id,
        this.lineTemplate,
        this.reverseLineId,
        this.plans?.filterNotNull(),
        this.createdBy?.filterNotNull(),
        this.updatedBy?.filterNotNull(),
        this.deletedBy?.filterNotNull(),
        this.amount,
        this.createdAt,
        "",
        this.dropOff,
        this.pickUp,
        this.maxDiscountValue,
        this.deliveryAddress,
        this.partner,
        this.redeem,
        this.partnerDiscount
    )
}

// region rewardType
fun RewardDetails.getRewardType(): RewardType {
    // A missing reward type becomes an empty string, which parseRewardType maps to noType.
    return parseRewardType(this._rewardType?.name ?: "")
}
// endregion
