package com.melrivo.express_store_explore.domain.models

/**
 * The filter or sort the explore screen is opened with (a deep link's start filter); NONE clears it.
 */
enum class FilterType { NONE, PRICE_1, PRICE_2, PRICE_3, PRICE_4, FASTEST_DELIVERY, FREE_DELIVERY, CLOSEST }
