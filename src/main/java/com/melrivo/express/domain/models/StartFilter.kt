/*
 * Enumerates the starting sort choices as data-free singletons held by Destination.HomeFiltered.
 */
package com.melrivo.express.domain.models

sealed interface StartFilter {
    object NearestFirst : StartFilter
    object PopularFirst : StartFilter
    object NewestFirst : StartFilter
    object OffersFirst : StartFilter
    object PriceLowToHigh : StartFilter
    object PriceHighToLow : StartFilter
    object RatingFirst : StartFilter
}
