package com.melrivo.express_store_explore.domain.models

/** Only stores with the fastest delivery. */
class FastestDeliveryFilter : FilterOption(8)

/** Only stores that deliver for free. */
class FreeDeliveryFilter : FilterOption(9)

/** Only stores rated 4 or more. */
class HighRatingFilter : FilterOption(10)

/** Only stores open now. */
class OpenOnlyFilter : FilterOption(11)

/** The food type chip; it filters nothing on its own. */
class FoodFilter : FilterOption(12)
