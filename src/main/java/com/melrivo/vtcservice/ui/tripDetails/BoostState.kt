/*
 * Boost offer state for trip details: hidden, or shown with an icon, a label, a formatted cost and
 * discount details.
 */
package com.melrivo.vtcservice.ui.tripDetails

import com.melrivo.vtcservice.domain.model.Discount2

sealed class BoostState {
    data object Hidden : BoostState()
    data class Available(
        val iconRes: Int,
        val labelRes: Int,
        val costWithCurrency: String,
        val boostDetails: Discount2
    ) : BoostState()
}
