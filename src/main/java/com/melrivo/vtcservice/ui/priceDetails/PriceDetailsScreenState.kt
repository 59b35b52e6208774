/*
 * Screen state for the price details sheet; starts with no items.
 */
package com.melrivo.vtcservice.ui.priceDetails

import com.melrivo.common.ui.adapter.PriceItem

internal data class PriceDetailsScreenState(
    val priceDetails: List<PriceItem> = emptyList(),
)
