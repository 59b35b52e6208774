/*
 * Turns decoded search responses into domain store models. mapStores builds one StoreModel per
 * response entry. Missing numbers become zero, missing strings become empty text and missing flags
 * become false. Every image, for stores and products alike, goes through resolveImageUrl together
 * with SearchStore.searchQuery, so that query should be set before mapping runs. Discounts,
 * special offers and minutes until opening come from the private helpers below it.
 */
package com.melrivo.express_search.data

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.PartnershipInfo
import com.melrivo.express_common.utils.resolveImageUrl
import com.melrivo.express_search.data.remote.models.StoreAvailabilityResponse
import com.melrivo.express_search.data.remote.models.StoreGlobalDiscountResponse
import com.melrivo.express_search.data.remote.models.StoreOfferDiscountResponse
import com.melrivo.express_search.data.remote.models.StoreResponse
import com.melrivo.express_search.data.remote.models.StoreSpecialOfferResponse
import com.melrivo.express_search.domain.models.StoreDiscountModel
import com.melrivo.express_search.domain.models.StoreModel
import com.melrivo.express_search.domain.models.StoreProductModel
import com.melrivo.express_search.domain.models.StoreSpecialOfferModel

/**
 * A global discount carries no status field, so it is always marked active.
 */
private fun StoreGlobalDiscountResponse.toGlobalDiscountModel(id: String): StoreDiscountModel {
    return StoreDiscountModel(
        id = id,
        offerType = type.orEmpty(),
        targetAmount = targetAmount ?: 0f,
        offerAmount = amount ?: 0f,
        maxOff = maxOff ?: 0f,
        isActive = true,
    )
}

/**
 * Here activity comes from the response status, and a missing status counts as inactive.
 */
private fun StoreOfferDiscountResponse.toOfferDiscountModel(id: String): StoreDiscountModel {
    return StoreDiscountModel(
        id = id,
        offerType = offerType.orEmpty(),
        targetAmount = targetAmount ?: 0f,
        offerAmount = offerAmount ?: 0f,
        maxOff = maxOff ?: 0f,
        isActive = status ?: false,
    )
}

fun List<StoreResponse>.mapStores(): List<StoreModel> {
    return map { r ->
        val id = r.restId
        // Working-time entries keep their keys and become start and end pairs. isFavorite holds
        // for any isFavourite other than 0. A global discount wins over the offers discount, and
        // only the first two products are kept, each with an empty description. city is always
        // empty, and so is the partnerships list.
        StoreModel(
            id = id,
            name = r.restName.orEmpty(),
            rating = r.ratings ?: 0f,
            reviews = r.numberOfReviews ?: 0,
            image = resolveImageUrl(r.image, SearchStore.searchQuery),
            workingTime = r.workingTimeSetting?.map { (key, v) ->
                key to ((v.startTime.orEmpty()) to (v.endTime.orEmpty()))
            }?.toMap() ?: emptyMap(),
            orderPrepTime = r.time,
            pricingCategory = r.pricingType ?: 0,
            country = r.country,
            city = "",
            address = r.address,
            isFavorite = r.isFavourite != 0,
            isOpen = r.storeAvailability.isOpen ?: false,
            isBusy = r.storeCapacityResponse.isBusy ?: false,
            busyUntil = r.storeCapacityResponse.busyUntil,
            busyPeriodInMinutes = r.storeCapacityResponse.busyPeriodInMinutes,
            acceptsScheduleOrders = r.storeAvailability.acceptScheduleOrder ?: false,
            freeDelivery = r.offers?.freeDelivery ?: false,
            specialOffers = r.offers?.specialOffers?.toSpecialOfferModels() ?: emptyList(),
            discount = r.globalDiscount?.toGlobalDiscountModel(r.restId)
                ?: r.offers?.discount?.toOfferDiscountModel(r.restId),
            currency = CurrencyModel(r.currencyCode, r.currencySymbol),
            deliveryPrice = r.deliveryPrice,
            tags = r.kitchens?.map { it.name.orEmpty() } ?: emptyList(),
            storeType = r.storeType.orEmpty(),
            products = r.products?.take(2)?.map { p ->
                StoreProductModel(
                    id = p.id.orEmpty(),
                    title = p.name.orEmpty(),
                    description = "",
                    currentPrice = p.price ?: 0f,
                    image = resolveImageUrl(p.image, SearchStore.searchQuery),
                )
            } ?: emptyList(),
            minimumCart = r.minimumCart ?: 0.0,
            partnershipsDetails = emptyList<PartnershipInfo>(),
            minutesUntilAvailable = r.storeAvailability.computeAvailabilityMinutes(),
            lowerPriceForFreeDelivery = r.lowerPriceForFreeDelivery
        )
    }
}

/**
 * An offer is active only when its status is above zero, and a missing status counts as 0, so the
 * offer is inactive.
 */
private fun List<StoreSpecialOfferResponse>.toSpecialOfferModels(): List<StoreSpecialOfferModel> {
    return map { so ->
        StoreSpecialOfferModel(
            id = so.id.orEmpty(),
            isActive = (so.status ?: 0) > 0,
            name = so.displayName,
        )
    }
}

// A missing or unparsable part counts as Int.MAX_VALUE.
private fun StoreAvailabilityResponse.computeAvailabilityMinutes(): Int {
    // Any exception from the conversion is treated the same as a missing value.
    val hours = try {
        hours?.toInt() ?: Int.MAX_VALUE
    } catch (_: Exception) {
        Int.MAX_VALUE
    }

    val minutes = try {
        minutes?.toInt() ?: Int.MAX_VALUE
    } catch (_: Exception) {
        Int.MAX_VALUE
    }

    // The sum is done in Long so Int.MAX_VALUE parts cannot overflow. For example, hours 1 and
    // minutes 30 give 90, while missing hours give MAX_VALUE*60+30, which is capped to
    // Int.MAX_VALUE. Only the upper end is capped, so negative parts pass through.
    return ((hours * 60L) + minutes).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
}
