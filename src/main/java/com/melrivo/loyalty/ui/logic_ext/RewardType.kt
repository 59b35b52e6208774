/*
 * Reward categories produced by parseRewardType, with noType for unmatched strings.
 */
package com.melrivo.loyalty.ui.logic_ext

enum class RewardType {
    promo,
    donation,
    goodDeal,
    physicalGifts,
    points,
    earningPoints,
    noType
}
