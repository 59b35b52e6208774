/*
 * Converts a dark store into the store model used for store exploring, copying the fields it has
 * and filling the rest with fixed placeholders.
 */
package com.melrivo.express.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_store_explore.domain.models.StoreModel

/**
 * Nullable values collapse to defaults: a null isBusy becomes false and a null minimumCart becomes
 * 0.0, so a store with no minimum reads as having none.
 */
fun DarkStore.toStoreDetails(): StoreModel {
    // storeType is always "dark_store", rating is fixed at 5.0 with zero reviews, and the lists,
    // price and discount fields are empty or zero.
    return StoreModel(
        id = id,
        name = displayName,
        rating = 5.0f,
        reviews = 0,
        image = "",
        workingTime = mapOf(),
        orderPrepTime = deliveryTime,
        pricingCategory = 0,
        country = "",
        city = null,
        cuisineIDList = listOf(),
        address = "",
        isFavorite = false,
        isOpen = isOpen,
        isBusy = isBusy ?: false,
        busyUntil = busyUntil,
        busyPeriodInMinutes = busyPeriodInMinutes,
        acceptsScheduleOrders = acceptsScheduleOrders,
        freeDelivery = false,
        specialOffers = listOf(),
        discount = null,
        currency = CurrencyModel(code = currencyCode, symbol = currencySymbol.orEmpty()),
        deliveryPrice = 0f,
        tags = listOf(),
        storeType = "dark_store",
        minimumCart = minimumCart ?: 0.0,
        partnershipsDetails = listOf(),
        isSaveOnDelivery = false,
        inCoverage = inCoverage,
        minutesUntilAvailable = 0,
        lowerPriceForFreeDelivery = null,
    )
}
