/*
 * Exact, case-sensitive mapping: "promoCode" gives promo, "earningPoint" gives earningPoints, and
 * any unmatched string gives noType.
 */
package com.melrivo.loyalty.ui.logic_ext

fun parseRewardType(type: String): RewardType {
    return when (type) {
        "points" -> RewardType.points
        "promoCode" -> RewardType.promo
        "earningPoint" -> RewardType.earningPoints
        "donation" -> RewardType.donation
        "physicalGifts" -> RewardType.physicalGifts
        "goodDeal" -> RewardType.goodDeal
        else -> RewardType.noType
    }
}
