/*
 * Stores a display-offer type as a serializable string and reads it back as a DisplayOffersType,
 * falling back to Normal; setters take a string, enum or RewardType.
 */
package com.melrivo.loyalty.ui.screens.home

import com.melrivo.loyalty.ui.logic_ext.RewardType
import java.io.Serializable

data class DisplayOffersTypeWrapper(private var value: String = "") : Serializable {

  val displayOffersType: DisplayOffersType
    get() = try {
      DisplayOffersType.valueOf(value)
    } catch (e: Exception) {
      DisplayOffersType.Normal
    }

  fun setDisplayOffersType(v: String) {
    this.value = v
  }

  fun setDisplayOffersType(v: DisplayOffersType) {
    this.value = v.name
  }

  fun getStringValue(): String {
    return this.value
  }

  /**
   * Only earningPoints becomes EarningPoints; every other RewardType stores Normal.
   */
  fun setDisplayOffersType(rewardType: RewardType) {

    value = when (rewardType) {
      RewardType.earningPoints -> DisplayOffersType.EarningPoints
      RewardType.noType -> DisplayOffersType.Normal
      RewardType.promo, RewardType.donation,
      RewardType.goodDeal,
      RewardType.physicalGifts,
      RewardType.points->DisplayOffersType.Normal
    }.name
  }
}
