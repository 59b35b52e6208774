package com.melrivo.loyalty.ui.screens.home

/**
 * DisplayOffersTypeWrapper stores these names as strings, so renaming one breaks parsing.
 */
enum class DisplayOffersType {
  HigherPlan,

  /**
   * like earn points challenge
   */
  EarningPoints,
  Normal,
  Promoted,
  InCategory,
}
