/*
 * Holds the read-only values the driver search screen shows, such as price, payment code, boost,
 * stops, cancellation flag, hint text and rider, as one data class.
 */
package com.melrivo.vtcservice.ui.searchDriver

import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.core.model.Route
import com.melrivo.vtcservice.domain.model.Discount2
import com.melrivo.vtcservice.domain.model.Rider

/**
 * Every field has a default, so the no-argument constructor gives the starting state, and updates
 * are made with copy() rather than by changing an existing instance.
 */
internal data class SearchDriverScreenState(
    val isTripB2b: Boolean = false,
    val createdTripPrice: String = "",
    val paymentMethodCode: String = "",
    val boostWithCurrency: Discount2 = Discount2.None,
    val stopsList: List<Route> = emptyList(),
    val isCancellationInProgress: Boolean = false,
    val searchHintResId: Int = StringResources.diver_search_description_short,
    val rider: Rider = Rider.Me
)
