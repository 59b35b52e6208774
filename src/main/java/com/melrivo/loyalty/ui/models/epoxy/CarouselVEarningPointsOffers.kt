/*
 * Holds earning-points offers for a carousel, with a mutable current index that defaults to -1.
 */
package com.melrivo.loyalty.ui.models.epoxy

import com.melrivo.loyalty.repos.validators.VEarningPointsOffers

data class CarouselVEarningPointsOffers(
        var items: VEarningPointsOffers,
        var currentIndex: Int = -1
)
