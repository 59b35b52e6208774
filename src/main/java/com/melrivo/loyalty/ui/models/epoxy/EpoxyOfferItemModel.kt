/*
 * Maps an offer display type to its item layout: the in-category layout, the large layout, or the
 * default layout.
 */
package com.melrivo.loyalty.ui.models.epoxy

import androidx.annotation.LayoutRes
import com.melrivo.loyalty.R
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType.*

@LayoutRes
fun determineItemLayout(type: DisplayOffersType?): Int = when (type) {
    InCategory -> R.layout.item_offer_in_category
    // These three types share the large layout; null and any other type get item_offer.
    EarningPoints, HigherPlan, Promoted -> R.layout.item_offer_large
    else -> R.layout.item_offer
}
