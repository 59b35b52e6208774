/*
 * Picks the item layout for an offer display type: HigherPlan, EarningPoints and Promoted share
 * the large card, Normal uses the standard card and InCategory has its own.
 */
package com.melrivo.loyalty.ui.screens.category

import com.melrivo.loyalty.R
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType

fun determineItemLayout(type: DisplayOffersType): Int {
    // There is no else branch, so adding a DisplayOffersType value stops this from compiling until
    // that value is given a layout.
    val layout = when (type) {
        DisplayOffersType.HigherPlan -> R.layout.item_offer_large
        DisplayOffersType.EarningPoints -> R.layout.item_offer_large
        DisplayOffersType.Normal -> R.layout.item_offer
        DisplayOffersType.Promoted -> R.layout.item_offer_large
        DisplayOffersType.InCategory -> R.layout.item_offer_in_category
    }
    return layout
}
