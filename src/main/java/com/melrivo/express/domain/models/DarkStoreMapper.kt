package com.melrivo.express.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_store_explore.domain.models.StoreModel

/**
 * Fields DarkStore has no data for get fixed placeholder values, and type is always "dark_store".
 * A null isBusy becomes false and a null minimumCart becomes 0.0, so StoreModel gets non-null
 * values.
 */
fun DarkStore.toStoreDetails(): StoreModel {
    return StoreModel(
        id = id,
        displayName = displayName,
        rating = 5.0f,
        commentsCount = 0,
        description = "",
        workingTime = mapOf(),
        deliveryTime = deliveryTime,
        enabled = 1,
        currencySymbolAr = "",
        countryId = null,
        categoryId = null,
        address = "",
        hasSharedFleet = false,
        isOpen = isOpen,
        isBusy = isBusy ?: false,
        busyUntil = busyUntil,
        busyPeriodInMinutes = busyPeriodInMinutes,
        acceptsScheduledOrders = acceptsScheduleOrders,
        scheduledOrdersOnly = false,
        specialOffers = listOf(),
        logoUrl = null,
        currency = CurrencyModel(code = currencyCode, symbol = currencySymbol.orEmpty()),
        averagePrice = 0f,
        cuisines = listOf(),
        type = "dark_store",
        minimumCart = minimumCart ?: 0.0,
        partnerships = listOf(),
        isExternalPartner = false,
        inCoverage = inCoverage,
        rank = 0,
        distance = 0.0
    )
}
