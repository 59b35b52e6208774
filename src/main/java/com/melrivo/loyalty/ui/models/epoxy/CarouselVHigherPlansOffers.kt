/*
 * Holds higher-plan offers for a carousel, with a mutable current index that defaults to -1.
 */
package com.melrivo.loyalty.ui.models.epoxy

import com.melrivo.loyalty.repos.validators.VHigherPlansOffers

data class CarouselVHigherPlansOffers(
        var items: VHigherPlansOffers,
        var currentIndex: Int = -1
)
